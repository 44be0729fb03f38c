package com.device.utils.common;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * The one home of the app's utility calls (also reached as lib.common.helper.AppUtils and the
 * obfuscated c.d.b.b.a and c.p.a.m.e.d of the decompiled code).
 */
public final class AppUtils {
    private AppUtils() {
    }

    /**
     * Draws the drawable into a new bitmap of its own size (c.p.a.m.e.d.w); the drawable's bounds
     * are put back afterwards, and the shown bitmap is never handed out.
     */
    public static Bitmap drawableToBitmap(Drawable drawable, Bitmap.Config config) {
        Rect bounds = drawable.copyBounds();
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        drawable.setBounds(bounds);
        return bitmap;
    }
}
