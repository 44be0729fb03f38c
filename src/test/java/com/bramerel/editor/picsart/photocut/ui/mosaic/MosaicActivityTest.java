/*
 * Robolectric tests for MosaicActivity: each test seeds BitmapCache with a gradient picture,
 * builds the activity, draws simulated finger strokes on its MosaicView and reads back what the
 * save button leaves in the cache. open() must run before any stroke, since it clears the shared
 * cache and replaces the activity field. The saved bitmap is compared with the original cell by
 * cell: a painted cell must become one uniform colour and every other pixel must stay as it was.
 */
package com.bramerel.editor.picsart.photocut.ui.mosaic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.bramerel.editor.picsart.photocut.R;
import com.bramerel.editor.picsart.photocut.mosaic.MosaicView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.photoeditor.res.BitmapCache;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MosaicActivityTest {
    private Bitmap picture;
    private MosaicActivity activity;

    /** A picture whose pixels all differ, so that any averaged block shows. */
    public static Bitmap gradient(int w, int h) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Red grows with x and green with y, so neighbouring pixels differ; for the 120 by
                // 96 picture red reaches 238 and green 190, and blue wraps with % 256.
                bitmap.setPixel(x, y, Color.rgb(x * 2, y * 2, (x + y) % 256));
            }
        }
        return bitmap;
    }

    /** A finger stroke across the mosaic view, at picture row y from column x0 to x1. */
    public static void stroke(MosaicView view, float y, float x0, float x1) {
        // Maps picture coordinates to view coordinates, taking the picture as fitted to the view
        // width and centred vertically: for a 360-wide view and a 120-wide picture the scale is 3,
        // and picture row 54 lands 162 pixels below the top offset.
        float scale = view.getWidth() / (float) view.imageWidth;
        float top = (view.getHeight() - view.imageHeight * scale) / 2;
        // A single ACTION_MOVE jumps straight from x0 to x1, so the path is one straight segment;
        // all three events share time t.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0 * scale, top + y * scale, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x1 * scale, top + y * scale, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x1 * scale, top + y * scale, 0));
    }

    @Before
    public void open() {
        picture = gradient(120, 96);
        // The cache is a singleton shared across tests, so it is emptied before the picture is
        // added.
        BitmapCache.getInstance().bitmaps.clear();
        BitmapCache.getInstance().add(picture);
        activity = Robolectric.buildActivity(MosaicActivity.class).setup().get();
    }

    private Bitmap save() {
        activity.findViewById(R.id.view_save).performClick();
        return BitmapCache.getInstance().getBitmap();
    }

    @Test
    public void strokeTurnsTheCellsUnderItIntoBlocksAndNothingElse() {
        activity.findViewById(R.id.grid_mosaic_grid_12).performClick();
        stroke(activity.mosaicView, 54, 30, 90);
        Bitmap saved = save();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertNotEquals(picture, saved);
        int cell = 12;
        int changedCells = 0;
        for (int top = 0; top < 96; top += cell) {
            for (int left = 0; left < 120; left += cell) {
                boolean changed = saved.getPixel(left, top) != picture.getPixel(left, top);
                // the brush is 3 cells high around row 54 (cell row 4) and runs from x 30 to 90
                boolean underStroke = top >= 36 && top < 72 && left >= 12 && left < 108;
                // Rows 36 to 71 are cell rows 3 to 5 and columns 12 to 107 are cell columns 1 to
                // 8, which gives the 3 by 8 count checked at the end.
                assertEquals("cell " + left + "," + top, underStroke, changed);
                for (int y = top; y < top + cell; y++) {
                    for (int x = left; x < left + cell; x++) {
                        // A changed cell must be one solid block equal to its top-left pixel; an
                        // unchanged one must match the original pixel for pixel.
                        int expected = changed ? saved.getPixel(left, top) : picture.getPixel(x, y);
                        assertEquals(expected, saved.getPixel(x, y));
                    }
                }
                changedCells += changed ? 1 : 0;
            }
        }
        assertEquals(3 * 8, changedCells);
    }

    @Test
    public void eraseRestoresAndClearEmpties() {
        stroke(activity.mosaicView, 45, 30, 90);
        activity.findViewById(R.id.view_erase).performClick();
        stroke(activity.mosaicView, 45, 30, 90);
        // Erasing along the same path leaves the stroke layer equal to a fresh, fully transparent
        // bitmap of the picture's size.
        assertTrue(activity.mosaicView.touchBitmap.sameAs(Bitmap.createBitmap(120, 96, Bitmap.Config.ARGB_8888)));

        activity.findViewById(R.id.view_clear).performClick();
        assertNull(activity.mosaicView.touchBitmap);
        assertTrue(activity.mosaicView.touchPaths.isEmpty() && activity.mosaicView.erasePaths.isEmpty());
        // after clear, strokes paint again; saved, the erased cells show the picture
        stroke(activity.mosaicView, 10, 0, 20);
        Bitmap saved = save();
        assertEquals(picture.getPixel(60, 45), saved.getPixel(60, 45));
        assertNotEquals(picture.getPixel(1, 1), saved.getPixel(1, 1));
    }

    @Test
    public void nothingDrawnOrCancelLeavesThePicture() {
        // Saving with nothing drawn reports RESULT_CANCELED and leaves the very same picture
        // instance in the cache.
        save();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertSame(picture, BitmapCache.getInstance().getBitmap());

        // Re-seeds the cache and builds a fresh activity, so the cancel case starts from an
        // untouched picture.
        open();
        stroke(activity.mosaicView, 45, 30, 90);
        activity.findViewById(R.id.view_cancel).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertSame(picture, BitmapCache.getInstance().getBitmap());
        assertTrue(activity.isFinishing());
    }
}
