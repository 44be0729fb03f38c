package com.bramerel.editor.picsart.photocut.db;

import androidx.room.RoomDatabase;

/**
 * Declares no members of its own, so all behaviour comes from RoomDatabase.
 */
public abstract class ADataBase extends RoomDatabase {
}
