package app.photoeditor.res;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * The picture being edited, handed between the preview, the editor and the mosaic screen: the
 * newest bitmap is the current one, the older ones are the steps before it.
 */
public class BitmapCache {
    /** How many bitmaps are kept; older ones are dropped. */
    public static final int MAX_SIZE = 4;

    private static final BitmapCache INSTANCE = new BitmapCache();

    /**
     * Oldest first. Code that adds to this list directly must then call notifyChanged to keep the
     * limit.
     */
    public final List<Bitmap> bitmaps = new ArrayList<>();

    public static BitmapCache getInstance() {
        return INSTANCE;
    }

    public void add(Bitmap bitmap) {
        bitmaps.add(bitmap);
        // With four kept, adding a fifth drops the oldest.
        trimCache();
    }

    /** The newest bitmap, or null when there is none. */
    public Bitmap getBitmap() {
        return bitmaps.isEmpty() ? null : bitmaps.get(bitmaps.size() - 1);
    }

    /** Drops the oldest bitmaps beyond MAX_SIZE (not recycled: a view may still show them). */
    public void trimCache() {
        while (bitmaps.size() > MAX_SIZE) {
            // Removing from the front keeps the newest at the end.
            bitmaps.remove(0);
        }
    }

    /** Called after a bitmap was added to the list directly. */
    public void notifyChanged() {
        trimCache();
    }
}
