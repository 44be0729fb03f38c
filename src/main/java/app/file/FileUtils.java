package app.file;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Where the app's pictures go: saved pictures in the pictures folder, working files in the app's
 * own folders.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /**
     * Writes the bitmap as name.jpg (name.png when png) into the shared pictures folder (toPictures,
     * then the gallery is told) or into the app's download folder. Returns the file's Uri, or null
     * when it can't be written.
     */
    public static Uri saveImage(Context context, boolean toPictures, Bitmap bitmap, String name, boolean png) {
        // The app's own folder can be null when external storage is unavailable.
        File dir = toPictures ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                : context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // Creates the folder when it is missing. If that fails, the result is null.
        if (bitmap == null || dir == null || (!dir.isDirectory() && !dir.mkdirs())) {
            return null;
        }
        // An existing file of the same name is overwritten.
        File file = new File(dir, name + (png ? ".png" : ".jpg"));
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality 95 applies to JPEG only, since PNG ignores it. A false result means nothing
            // usable was written.
            if (!bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 95, out)) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        if (toPictures) {
            // Only the shared folder is scanned, so the picture appears in the gallery.
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        }
        return Uri.fromFile(file);
    }

    /**
     * A working file of that name in the app's cache folder (crop and editor results).
     */
    public static File getFile(Context context, String name) {
        return new File(context.getCacheDir(), name);
    }
}
