/*
 * Room database implementation for one table, search_history, at schema version 1.
 * createOpenHelper hands SearchHistoryValidator to the platform open helper; the validator creates
 * and checks the table and then calls back into onCreated and onOpened. Those methods pass the
 * event on to any registered callbacks. onOpened also stores the open database and starts the
 * invalidation tracker, so change tracking works only after the first open.
 */
package com.bramerel.editor.picsart.photocut.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.history.SearchHistoryValidator;

/**
 * What Room's generated implementation gives: the open helper (SearchHistoryValidator creates and
 * checks the search_history table), the invalidation tracker and clearAllTables.
 */
public final class ADataBase_Impl extends ADataBase {
    static final int VERSION = 1;
    /**
     * RoomOpenHelper compares the hash stored in an opened database with this value, which is
     * passed as both the current and the legacy hash.
     */
    static final String IDENTITY_HASH = "search_history:id,keys,website";

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper openCallback = new RoomOpenHelper(configuration,
                new SearchHistoryValidator(this, VERSION), IDENTITY_HASH, IDENTITY_HASH);
        SupportSQLiteOpenHelper.Configuration helperConfig =
                SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                        .name(configuration.name)
                        .callback(openCallback)
                        .build();
        return configuration.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "search_history");
    }

    @Override
    public void clearAllTables() {
        // The delete, checkpoint and VACUUM below do blocking disk work, so calls from the main
        // thread are refused.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `search_history`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint runs even if the delete threw. VACUUM is skipped while an outer
            // transaction is still open, because SQLite cannot vacuum inside a transaction.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /** Called by the validator once the database is created. */
    public void onCreated(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onCreate(db);
            }
        }
    }

    /** Called by the validator each time the database is opened. */
    public void onOpened(SupportSQLiteDatabase db) {
        // The database is stored before the tracker is initialized against it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onOpen(db);
            }
        }
    }
}
