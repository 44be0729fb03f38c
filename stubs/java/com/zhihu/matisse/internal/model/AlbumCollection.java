/*
 * Stand-in for the Matisse photo picker library (not served here): finds the picture files in the
 * device's pictures and camera folders and lists them as albums ("All", then one per folder,
 * newest first), and keeps which album is chosen.
 */
package com.zhihu.matisse.internal.model;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Environment;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.Album;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AlbumCollection {
    /** The chosen album's row in the cursor. */
    public int position;
    /** The pictures of each album, by album id. */
    public final Map<String, List<File>> files = new LinkedHashMap<>();

    public Cursor load(Set<MimeType> mimeTypes) {
        List<File> all = new ArrayList<>();
        for (String folder : new String[]{Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_DCIM}) {
            collect(Environment.getExternalStoragePublicDirectory(folder), mimeTypes, all, 4);
        }
        all.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        files.clear();
        files.put(Album.ALBUM_ID_ALL, all);
        for (File file : all) {
            files.computeIfAbsent(file.getParent(), k -> new ArrayList<>()).add(file);
        }
        MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "name", "count", "label"});
        for (Map.Entry<String, List<File>> album : files.entrySet()) {
            String name = album.getKey().equals(Album.ALBUM_ID_ALL) ? "All" : new File(album.getKey()).getName();
            int count = album.getValue().size();
            cursor.addRow(new Object[]{album.getKey(), name, count, name + " (" + count + ")"});
        }
        return cursor;
    }

    private static void collect(File dir, Set<MimeType> mimeTypes, List<File> out, int depth) {
        File[] children = dir != null ? dir.listFiles() : null;
        if (children == null || depth < 0) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, mimeTypes, out, depth - 1);
            } else if (accepts(child, mimeTypes)) {
                out.add(child);
            }
        }
    }

    private static boolean accepts(File file, Set<MimeType> mimeTypes) {
        for (MimeType type : mimeTypes != null ? mimeTypes : java.util.EnumSet.allOf(MimeType.class)) {
            if (type.checkType(file)) {
                return true;
            }
        }
        return false;
    }
}
