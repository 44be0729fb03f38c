package app.db.history;

import android.database.Cursor;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.bramerel.editor.picsart.photocut.db.ADataBase_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Room delegate that checks the search_history table on disk matches the expected schema.
 */
public class SearchHistoryValidator extends RoomOpenHelper.Delegate {

    /**
     * Creates a new validator.
     *
     * @param version The current version of the schema.
     */
    public SearchHistoryValidator(ADataBase_Impl database, int version) {
        super(version);
        this.database = database;
    }   public final ADataBase_Impl database;

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Expected layout: id is the single INTEGER primary key, while keys and website are
        // nullable TEXT with no defaults.
        final HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<String, TableInfo.Column>(3);
        _columnsSearchHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSearchHistory.put("keys", new TableInfo.Column("keys", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, 1));
        // The expected table has no foreign keys and no indices, so any found on disk make
        // validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchHistory = new TableInfo("search_history", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);

        // Columns of the table as found in the database
        final HashMap<String, TableInfo.Column> _existingColumns = new HashMap<String, TableInfo.Column>();
        final Cursor _columnsCursor = db.query("PRAGMA table_info(`search_history`)");
        try {
            // An empty result means the table is absent, which leaves the found column map empty
            // and fails validation.
            if (_columnsCursor.getColumnCount() > 0) {
                final int _nameColumn = _columnsCursor.getColumnIndex("name");
                final int _typeColumn = _columnsCursor.getColumnIndex("type");
                final int _notNullColumn = _columnsCursor.getColumnIndex("notnull");
                final int _pkColumn = _columnsCursor.getColumnIndex("pk");
                final int _defaultValueColumn = _columnsCursor.getColumnIndex("dflt_value");
                while (_columnsCursor.moveToNext()) {
                    final String _name = _columnsCursor.getString(_nameColumn);
                    final String _type = _columnsCursor.getString(_typeColumn);
                    // SQLite reports notnull as 0 or 1, so any nonzero value counts as not null.
                    final boolean _notNull = _columnsCursor.getInt(_notNullColumn) != 0;
                    // Zero means the column is not part of the primary key; otherwise it is the
                    // one-based key position.
                    final int _primaryKeyPosition = _columnsCursor.getInt(_pkColumn);
                    final String _defaultValue = _columnsCursor.getString(_defaultValueColumn);
                    _existingColumns.put(_name, new TableInfo.Column(_name, _type, _notNull, _primaryKeyPosition, _defaultValue, 2));
                }
            }
        } finally {
            _columnsCursor.close();
        }

        // Foreign keys of the table as found in the database
        final HashSet<TableInfo.ForeignKey> _existingForeignKeys = new HashSet<TableInfo.ForeignKey>();
        final Cursor _foreignKeysCursor = db.query("PRAGMA foreign_key_list(`search_history`)");
        try {
            final int _idColumn = _foreignKeysCursor.getColumnIndex("id");
            final int _seqColumn = _foreignKeysCursor.getColumnIndex("seq");
            final int _tableColumn = _foreignKeysCursor.getColumnIndex("table");
            final int _onDeleteColumn = _foreignKeysCursor.getColumnIndex("on_delete");
            final int _onUpdateColumn = _foreignKeysCursor.getColumnIndex("on_update");
            // Column mappings are read once up front, then grouped by key id below.
            final List<TableInfo.ForeignKeyWithSequence> _mappings = TableInfo.readForeignKeyFieldMappings(_foreignKeysCursor);
            final int _count = _foreignKeysCursor.getCount();
            for (int _position = 0; _position < _count; _position++) {
                // Rows are visited by position because the mapping read above may have moved the
                // cursor.
                _foreignKeysCursor.moveToPosition(_position);
                // Only the first row of a key describes it; its columns come from all of its rows
                if (_foreignKeysCursor.getInt(_seqColumn) != 0) {
                    continue;
                }
                final int _id = _foreignKeysCursor.getInt(_idColumn);
                final ArrayList<String> _columnNames = new ArrayList<String>();
                final ArrayList<String> _referenceColumnNames = new ArrayList<String>();
                for (TableInfo.ForeignKeyWithSequence _mapping : _mappings) {
                    if (_mapping.mId == _id) {
                        _columnNames.add(_mapping.mFrom);
                        _referenceColumnNames.add(_mapping.mTo);
                    }
                }
                _existingForeignKeys.add(new TableInfo.ForeignKey(_foreignKeysCursor.getString(_tableColumn),
                        _foreignKeysCursor.getString(_onDeleteColumn), _foreignKeysCursor.getString(_onUpdateColumn),
                        _columnNames, _referenceColumnNames));
            }
        } finally {
            _foreignKeysCursor.close();
        }

        // Indices of the table as found in the database; null when they cannot be read
        HashSet<TableInfo.Index> _existingIndices;
        // Indices are read so that any user-created index on disk is noticed.
        final Cursor _indicesCursor = db.query("PRAGMA index_list(`search_history`)");
        try {
            final int _indexNameColumn = _indicesCursor.getColumnIndex("name");
            final int _originColumn = _indicesCursor.getColumnIndex("origin");
            final int _uniqueColumn = _indicesCursor.getColumnIndex("unique");
            if (_indexNameColumn == -1 || _originColumn == -1 || _uniqueColumn == -1) {
                _existingIndices = null;
            } else {
                _existingIndices = new HashSet<TableInfo.Index>();
                while (_indicesCursor.moveToNext()) {
                    // Only origin c, indices made by CREATE INDEX, are compared; those from
                    // constraints are skipped.
                    if (!"c".equals(_indicesCursor.getString(_originColumn))) {
                        continue;
                    }
                    final TableInfo.Index _index = TableInfo.readIndex(db, _indicesCursor.getString(_indexNameColumn),
                            _indicesCursor.getInt(_uniqueColumn) == 1);
                    if (_index == null) {
                        // One unreadable index makes the whole set unknown, which stops the loop.
                        _existingIndices = null;
                        break;
                    }
                    _existingIndices.add(_index);
                }
            }
        } finally {
            _indicesCursor.close();
        }

        final TableInfo _existingSearchHistory = new TableInfo("search_history", _existingColumns, _existingForeignKeys, _existingIndices);
        // Mismatch returns false with both schemas in the message so the difference can be read
        // from it.
        if (!_infoSearchHistory.equals(_existingSearchHistory)) {
            return new RoomOpenHelper.ValidationResult(false, "search_history(com.bramerel.editor.picsart.photocut.db.entities.SearchHistory).\n"
                    + " Expected:\n" + _infoSearchHistory + "\n"
                    + " Found:\n" + _existingSearchHistory);
        }
        // A null message is passed because a valid schema needs no explanation.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
