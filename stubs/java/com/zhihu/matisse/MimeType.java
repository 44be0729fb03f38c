/*
 * Stand-in for the Matisse photo picker library (not served here): the picture kinds the picker
 * lists, known by their file extensions.
 */
package com.zhihu.matisse;

import java.io.File;
import java.util.Locale;

public enum MimeType {
    JPEG("image/jpeg", "jpg", "jpeg"),
    PNG("image/png", "png");

    public final String mimeTypeName;
    public final String[] extensions;

    MimeType(String mimeTypeName, String... extensions) {
        this.mimeTypeName = mimeTypeName;
        this.extensions = extensions;
    }

    public boolean checkType(File file) {
        String name = file.getName().toLowerCase(Locale.US);
        for (String extension : extensions) {
            if (name.endsWith("." + extension)) {
                return true;
            }
        }
        return false;
    }
}
