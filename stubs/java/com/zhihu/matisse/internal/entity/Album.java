/*
 * Stand-in for the Matisse photo picker library (not served here): one album of the picker, a
 * folder of pictures or "All" (every folder), read from AlbumCollection's cursor.
 */
package com.zhihu.matisse.internal.entity;

import android.database.Cursor;

public class Album {
    public static final String ALBUM_ID_ALL = "-1";

    public final String id;
    public final String name;
    public long count;

    public Album(String id, String name, long count) {
        this.id = id;
        this.name = name;
        this.count = count;
    }

    public static Album valueOf(Cursor cursor) {
        return new Album(cursor.getString(cursor.getColumnIndexOrThrow("_id")),
                cursor.getString(cursor.getColumnIndexOrThrow("name")),
                cursor.getLong(cursor.getColumnIndexOrThrow("count")));
    }

    public boolean isAll() {
        return ALBUM_ID_ALL.equals(id);
    }
}
