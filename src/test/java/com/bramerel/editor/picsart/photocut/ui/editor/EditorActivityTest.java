/*
 * Opens EditorActivity on a 160 by 100 gradient photo written to the cache directory and checks
 * its tools. Filters are applied through the GPU image view, with a strength bar for some. Rotate
 * turns the cached bitmap a quarter turn. Crop goes through UCropActivity and its result replaces
 * the picture, and crop also starts for an item known only by its thumbnail. A saved mosaic is
 * shown on return. The current picture lives in the shared BitmapCache, and the tests check that
 * the photo view shows that very bitmap object.
 */
package com.bramerel.editor.picsart.photocut.ui.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.bramerel.editor.picsart.photocut.R;
import com.bramerel.editor.picsart.photocut.bean.PicItemBean;
import com.bramerel.editor.picsart.photocut.ui.mosaic.MosaicActivity;
import com.bramerel.editor.picsart.photocut.ui.mosaic.MosaicActivityTest;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.photoeditor.res.BitmapCache;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorActivityTest {
    private EditorActivity editor;

    /**
     * Runs up to 500 rounds of idling the main looper and sleeping 10 ms, about five seconds, then
     * asserts the condition once more so a timeout fails the test.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * The cast throws if the photo view holds anything other than a BitmapDrawable.
     */
    private Bitmap shown() {
        return ((BitmapDrawable) editor.photoView.getDrawable()).getBitmap();
    }

    @Before
    public void open() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ConfigurationInfo gl = new ConfigurationInfo();
        // GL ES versions are encoded with the major number in the high 16 bits, so 0x20000 reads
        // as 2.0. It is set before the activity is built, so GL support queries through the
        // ActivityManager see it.
        gl.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
        File photo = new File(app.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // The photo the item points to is a PNG of MosaicActivityTest's 160 by 100 gradient.
            MosaicActivityTest.gradient(160, 100).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Emptying the shared cache first lets waitFor tell when this activity has put its loaded
        // bitmap there.
        BitmapCache.getInstance().bitmaps.clear();
        PicItemBean item = new PicItemBean();
        item.setPic_url(photo.getPath());
        item.setThumbUrl(photo.getPath());
        editor = Robolectric.buildActivity(EditorActivity.class, new Intent().putExtra("item", item)).setup().get();
        waitFor(() -> BitmapCache.getInstance().getBitmap() != null && editor.photoView.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void showsThePictureFiltersAndRotates() throws Exception {
        Bitmap picture = BitmapCache.getInstance().getBitmap();
        assertSame(picture, shown());

        editor.findViewById(R.id.view_filter).performClick();
        // Letting 100 ms pass shows and lays out the filter list, so its view holders exist to be
        // clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, editor.filterList.getVisibility());
        // Item 1 shows the strength bar, whose second child is the SeekBar; setting it to 80 must
        // be stored as that item's progress.
        editor.filterList.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertSame(editor.filterAdapter.items.get(1).filter, editor.gpuImageView.getFilter());
        assertEquals(View.VISIBLE, editor.seekLayout.getVisibility());
        ((android.widget.SeekBar) ((ViewGroup) editor.seekLayout).getChildAt(1)).setProgress(80);
        assertEquals(80, editor.filterAdapter.items.get(1).progress);
        // Position 5 may be off screen, so the list is scrolled and laid out before its holder is
        // looked up; that filter hides the strength bar.
        editor.filterList.scrollToPosition(5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        editor.filterList.findViewHolderForAdapterPosition(5).itemView.performClick();
        assertSame(editor.filterAdapter.items.get(5).filter, editor.gpuImageView.getFilter());
        assertEquals(View.GONE, editor.seekLayout.getVisibility());

        editor.findViewById(R.id.view_rotate).performClick();
        // Rotate replaces the cached bitmap, so 160 by 100 becomes 100 by 160. The old bottom-left
        // pixel lands at the new top-left, as in a clockwise quarter turn.
        Bitmap turned = BitmapCache.getInstance().getBitmap();
        assertEquals(picture.getHeight(), turned.getWidth());
        assertEquals(picture.getWidth(), turned.getHeight());
        assertEquals(picture.getPixel(0, picture.getHeight() - 1), turned.getPixel(0, 0));
        assertSame(turned, shown());
    }

    /**
     * A depth-first search of the view tree for a Button whose text matches regardless of case;
     * returns the first match or null.
     */
    private static Button button(View view, String text) {
        if (view instanceof Button && text.equalsIgnoreCase(((Button) view).getText().toString())) {
            return (Button) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Button found = button(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void cropScreenResultReplacesThePicture() throws Exception {
        Bitmap picture = BitmapCache.getInstance().getBitmap();
        editor.findViewById(R.id.view_crop).performClick();
        // The crop screen is not started at once, so the test polls for the intent; the request
        // code 69 is checked as it stands.
        waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        ShadowActivity.IntentForResult asked = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(69, asked.requestCode);

        UCropActivity crop = Robolectric.buildActivity(UCropActivity.class, asked.intent).setup().get();
        // Touching the crop view before it has a bitmap and a non-empty frame would drag nothing.
        waitFor(() -> crop.cropView.bitmap != null && !crop.cropView.frame.isEmpty());
        RectF frame = crop.cropView.frame;
        long t = SystemClock.uptimeMillis();
        // Dragging the frame's bottom-right corner to its centre halves both sides and keeps the
        // top-left. The checks below therefore expect about 80 by 50 of the 160 by 100 picture,
        // starting at its pixel (0,0).
        crop.cropView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, frame.right, frame.bottom, 0));
        crop.cropView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, frame.centerX(), frame.centerY(), 0));
        crop.cropView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, frame.centerX(), frame.centerY(), 0));
        button(crop.getWindow().getDecorView(), "Crop").performClick();
        // Crop sets RESULT_OK and an output intent, which is passed back to the editor as the
        // result of the original request.
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());

        shadowOf(editor).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        // The editor swaps in the cropped bitmap asynchronously, so the test waits until the cache
        // holds a different object.
        waitFor(() -> BitmapCache.getInstance().getBitmap() != picture);
        Bitmap cropped = BitmapCache.getInstance().getBitmap();
        // A difference of 2 pixels from exact halves is allowed in each dimension.
        assertEquals(picture.getWidth() / 2f, cropped.getWidth(), 2);
        assertEquals(picture.getHeight() / 2f, cropped.getHeight(), 2);
        assertEquals(picture.getPixel(0, 0), cropped.getPixel(0, 0));
        assertSame(cropped, shown());
    }

    @Test
    public void cropOpensForAPictureKnownOnlyByItsThumbnail() throws Exception {
        // The item carries only a thumbnail URL, taken from the first editor's photo path, yet
        // must still load a picture and let crop start.
        PicItemBean thumbOnly = new PicItemBean();
        thumbOnly.setThumbUrl(editor.item.getPic_url());
        // Cleared again so the wait below sees the new activity's bitmap, not the one loaded in
        // open.
        BitmapCache.getInstance().bitmaps.clear();
        editor = Robolectric.buildActivity(EditorActivity.class, new Intent().putExtra("item", thumbOnly)).setup().get();
        waitFor(() -> BitmapCache.getInstance().getBitmap() != null);
        editor.findViewById(R.id.view_crop).performClick();
        waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        assertEquals(69, shadowOf(editor).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void savedMosaicShowsOnReturn() throws Exception {
        Bitmap picture = BitmapCache.getInstance().getBitmap();
        editor.findViewById(R.id.view_mosaic).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(editor).getNextStartedActivityForResult();
        // Mosaic opens for a result with request code 257, checked as it stands.
        assertEquals(257, asked.requestCode);

        MosaicActivity mosaic = Robolectric.buildActivity(MosaicActivity.class, asked.intent).setup().get();
        // MosaicActivityTest's stroke helper draws on the mosaic view so that save has a change to
        // apply.
        MosaicActivityTest.stroke(mosaic.mosaicView, 10, 0, 40);
        mosaic.findViewById(R.id.view_save).performClick();
        // The mosaic's own result code and intent are passed back; the editor must show a new
        // bitmap, and that bitmap must be the one now in the cache.
        shadowOf(editor).receiveResult(asked.intent, shadowOf(mosaic).getResultCode(), shadowOf(mosaic).getResultIntent());
        assertNotSame(picture, shown());
        assertSame(BitmapCache.getInstance().getBitmap(), shown());
    }
}
