/*
 * Defines an empty interface with no methods or constants.
 */
package app.db.history;

import android.database.Cursor;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.bramerel.editor.picsart.photocut.db.ADataBase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class SearchHistoryValidator extends RoomOpenHelper.Delegate {

    /**
     * Creates a new validator.
     *
     * @param version The current version of the schema.
     */
    public SearchHistoryValidator(ADataBase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    public final ADataBase_Impl database;

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS keeps a repeated call from failing; only id is NOT NULL, so keys and
        // website may hold null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keys` TEXT, `website` TEXT)");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `search_history`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        // Forwards the create event, with the same connection, to the database object.
        database.onCreated(db);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onOpened(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Expected shape: id is the first and only primary-key column (position 1) and not null,
        // keys and website are nullable with position 0, and none has a default; the final 1 marks
        // each column as described by the entity.
        final HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<String, TableInfo.Column>(3);
        _columnsSearchHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSearchHistory.put("keys", new TableInfo.Column("keys", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchHistory = new TableInfo("search_history", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);

        // Columns of the table as found in the database
        final HashMap<String, TableInfo.Column> _existingColumns = new HashMap<String, TableInfo.Column>();
        final Cursor _columnsCursor = db.query("PRAGMA table_info(`search_history`)");
        try {
            // If the table is absent the result may have no columns; the map then stays empty,
            // cannot equal the expected table, and a mismatch is reported.
            if (_columnsCursor.getColumnCount() > 0) {
                final int _nameColumn = _columnsCursor.getColumnIndex("name");
                final int _typeColumn = _columnsCursor.getColumnIndex("type");
                final int _notNullColumn = _columnsCursor.getColumnIndex("notnull");
                final int _pkColumn = _columnsCursor.getColumnIndex("pk");
                final int _defaultValueColumn = _columnsCursor.getColumnIndex("dflt_value");
                while (_columnsCursor.moveToNext()) {
                    final String _name = _columnsCursor.getString(_nameColumn);
                    final String _type = _columnsCursor.getString(_typeColumn);
                    final boolean _notNull = _columnsCursor.getInt(_notNullColumn) != 0;
                    final int _primaryKeyPosition = _columnsCursor.getInt(_pkColumn);
                    final String _defaultValue = _columnsCursor.getString(_defaultValueColumn);
                    // The 2 marks the column as read from the database rather than from the
                    // entity.
                    _existingColumns.put(_name, new TableInfo.Column(_name, _type, _notNull, _primaryKeyPosition, _defaultValue, 2));
                }
            }
        } finally {
            // Closed in finally so the cursor is released even when a read throws.
            _columnsCursor.close();
        }

        // Foreign keys and indices of the table as found in the database, read through Room's
        // own TableInfo.read (PRAGMA foreign_key_list and index_list). Only origin c indices, made
        // by CREATE INDEX, are compared, so any user-created index on disk is noticed; the index
        // set is null when one of them cannot be read.
        final TableInfo _found = TableInfo.read(db, "search_history");
        // The columns of _found are not used; only its foreign keys and indices are joined to the
        // hand-read columns.
        final Set<TableInfo.ForeignKey> _existingForeignKeys = _found.foreignKeys;
        final Set<TableInfo.Index> _existingIndices = _found.indices;

        final TableInfo _existingSearchHistory = new TableInfo("search_history", _existingColumns, _existingForeignKeys, _existingIndices);
        // On any difference the result is invalid, and its message prints both table descriptions,
        // expected first.
        if (!_infoSearchHistory.equals(_existingSearchHistory)) {
            return new RoomOpenHelper.ValidationResult(false, "search_history(com.bramerel.editor.picsart.photocut.db.entities.SearchHistory).\n"
                    + " Expected:\n" + _infoSearchHistory + "\n"
                    + " Found:\n" + _existingSearchHistory);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
