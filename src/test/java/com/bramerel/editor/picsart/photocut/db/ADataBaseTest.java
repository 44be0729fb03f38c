/*
 * Checks, under Robolectric, that the Room database built from ADataBase opens through its
 * generated ADataBase_Impl. It should create a search_history table with id, keys and website
 * columns, pass the history validator, empty and reopen cleanly, and refuse to open a
 * search_history table made earlier without its website column. Every database comes from open,
 * which allows main-thread queries so all calls run inline on the test thread.
 */
package com.bramerel.editor.picsart.photocut.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.db.history.SearchHistoryValidator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ADataBaseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Building only configures Room; the file is created and checked on the first
     * getWritableDatabase call, which is why each test calls it explicitly.
     */
    private ADataBase open(String name) {
        return Room.databaseBuilder(context, ADataBase.class, name).allowMainThreadQueries().build();
    }

    @Test
    public void opensThroughTheImplCreatesAndValidatesTheTable() {
        ADataBase db = open("history.db");
        assertTrue(db instanceof ADataBase_Impl);
        SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
        assertTrue(db.isOpen());
        // The first row inserted into the freshly created table is expected to get id 1, read back
        // through the cursor below.
        sql.execSQL("INSERT INTO search_history (keys, website) VALUES (?, ?)", new Object[]{"cat", "360"});
        try (Cursor c = db.query("SELECT id, keys, website FROM search_history", null)) {
            assertTrue(c.moveToFirst());
            assertEquals(1, c.getLong(0));
            assertEquals("cat", c.getString(1));
            assertEquals("360", c.getString(2));
        }
        // The validator is given the live connection, so it checks the table exactly as Room
        // created it.
        assertTrue(new SearchHistoryValidator((ADataBase_Impl) db, 1).onValidateSchema(sql).isValid);

        // clearAllTables deletes rows but keeps the schema, so the count query still finds the
        // table and reads 0.
        db.clearAllTables();
        try (Cursor c = db.query("SELECT COUNT(*) FROM search_history", null)) {
            c.moveToFirst();
            assertEquals(0, c.getInt(0));
        }
        db.close();

        // opened again, the identity Room stored on creation matches
        ADataBase again = open("history.db");
        again.getOpenHelper().getWritableDatabase();
        assertTrue(again.isOpen());
        again.close();
    }

    @Test
    public void aTableLackingAColumnFailsValidation() {
        // A plain SQLiteDatabase creates the file outside Room with no website column, so Room's
        // schema check runs against a table it did not make and must throw IllegalStateException.
        SQLiteDatabase old = context.openOrCreateDatabase("old.db", Context.MODE_PRIVATE, null);
        old.execSQL("CREATE TABLE search_history (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, keys TEXT)");
        old.close();
        ADataBase db = open("old.db");
        try {
            db.getOpenHelper().getWritableDatabase();
            fail("a search_history without its website column was accepted");
        } catch (IllegalStateException e) {
            String message = e.getMessage();
            assertTrue(message, message.contains("search_history(com.bramerel.editor.picsart.photocut.db.entities.SearchHistory)"));
            assertTrue(message, message.contains("Expected:") && message.contains("Found:"));
            assertTrue(message, message.contains("name='website'"));
            // Only the text after Found: must lack website; the Expected part before it names the
            // column.
            assertFalse(message, message.substring(message.indexOf("Found:")).contains("website"));
        }
    }
}
