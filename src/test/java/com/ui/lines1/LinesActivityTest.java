/*
 * Checks the long-picture screen, which stacks the chosen photos at the list's width: the first
 * photo whole, each later one as a strip of at most 250 pixels cut from its bottom. Test photos
 * are written into the cache folder and the screen is started with their paths; then the rows are
 * measured. The first test adds a photo through a picker result, shares, and decodes the saved
 * JPEG to check its size and colours. The second test starts with a missing and an unreadable
 * file.
 */
package com.ui.lines1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.editor.picsart.photocut.R;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.EnumSet;

/**
 * With the default density the 320dp width gives a 320-pixel list, the width every row height here
 * is worked out against.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h1000dp") // tall enough to show every row
public class LinesActivityTest {

    @Test
    public void stitchesFirstPhotoWholeAndBottomStripsOfTheOthersThenSavesAndShares() throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo("a", 640, 400, 0xFFE53935, 0xFFE53935)); // 320 x 200 at the screen's width, whole
        paths.add(photo("b", 320, 1000, 0xFFFDD835, 0xFF43A047)); // bottom 250 px of 1000: green
        paths.add(photo("c", 320, 150, 0xFF1E88E5, 0xFF1E88E5)); // already 320 wide, shorter than 250: whole
        Intent start = new Intent(RuntimeEnvironment.getApplication(), LinesActivity.class)
                .putExtra("IMAGE_paths", paths).putExtra("IMAGE_SAVE_name", "long_test");
        LinesActivity activity = Robolectric.buildActivity(LinesActivity.class, start).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler);
        assertEquals(320, list.getWidth());
        assertRows(list, 200, 250, 150);

        activity.findViewById(R.id.btn_puzzle_add).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(MatisseActivity.class.getName(), picker.getComponent().getClassName());
        // Add configures the picker through its shared selection spec, so the limits are read from
        // that singleton: one photo at a time, JPEG or PNG only.
        SelectionSpec spec = SelectionSpec.getInstance();
        assertEquals(1, spec.maxSelectable);
        assertEquals(EnumSet.of(MimeType.JPEG, MimeType.PNG), spec.mimeTypeSet);
        // The 160x800 photo scaled to 320 wide is 1600 high. Only its bottom 250 pixels, all
        // purple, become the new row.
        String added = photo("d", 160, 800, 0xFFFDD835, 0xFF8E24AA);
        ArrayList<Uri> uris = new ArrayList<>();
        uris.add(Uri.fromFile(new File(added)));
        ArrayList<String> addedPaths = new ArrayList<>();
        addedPaths.add(added);
        // The picked file is returned both as a URI list and as a path list, the two extras the
        // picker's result carries.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putExtra(MatisseActivity.EXTRA_RESULT_SELECTION, uris)
                .putExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH, addedPaths));
        // The new row is measured only after the main looper has run the posted loading and
        // binding.
        shadowOf(Looper.getMainLooper()).idle();
        assertRows(list, 200, 250, 150, 250);
        // Writes the rendered screen under target/, relative to the working directory; nothing
        // reads it back.
        save(activity.getWindow().getDecorView(), "target/lines1-screen.png");

        activity.findViewById(R.id.tv_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri saved = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The file name comes from "IMAGE_SAVE_name" with a .jpg ending.
        assertTrue(saved.getPath().endsWith("long_test.jpg"));
        Bitmap picture = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(320, picture.getWidth());
        // The saved picture is the rows end to end: 200 + 250 + 150 + 250 = 850 pixels high.
        assertEquals(200 + 250 + 150 + 250, picture.getHeight());
        // the first row is the first photo, the strips are the bottoms of the others
        assertColor(0xFFE53935, picture.getPixel(160, 100));
        // y = 210 lies 10 pixels into the second row (200 to 450). It must be green because the
        // strip came from b's lower half.
        assertColor(0xFF43A047, picture.getPixel(160, 210));
        // The fourth row spans 600 to 850, so y = 780 falls in the strip cut from d's purple
        // bottom.
        assertColor(0xFF8E24AA, picture.getPixel(160, 780));
        try (FileOutputStream file = new FileOutputStream("target/lines1-saved.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, file);
        }
    }

    @Test
    public void aMissingOrUnreadablePhotoLeavesItsRowEmpty() throws Exception {
        // This file has a .png name but holds text, while gone.png is never written. Neither may
        // get a picture, and the first row must keep its 200-pixel height.
        File unreadable = new File(RuntimeEnvironment.getApplication().getCacheDir(), "note.png");
        try (FileOutputStream out = new FileOutputStream(unreadable)) {
            out.write("not a picture".getBytes());
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo("a", 640, 400, 0xFFE53935, 0xFFE53935));
        paths.add(new File(unreadable.getParent(), "gone.png").getAbsolutePath());
        paths.add(unreadable.getAbsolutePath());
        // No save name is passed, since this test never saves.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), LinesActivity.class).putExtra("IMAGE_paths", paths);
        RecyclerView list = Robolectric.buildActivity(LinesActivity.class, start).setup().get().findViewById(R.id.recycler);
        assertEquals(200, list.findViewHolderForAdapterPosition(0).itemView.getHeight());
        for (int i = 1; i < 3; i++) {
            assertNull(((ImageView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.image2)).getDrawable());
        }
    }

    /**
     * The adapter count must equal the number of heights. Every listed row must be laid out,
     * because findViewHolderForAdapterPosition returns null for rows that are not.
     */
    private static void assertRows(RecyclerView list, int... heights) {
        assertEquals(heights.length, list.getAdapter().getItemCount());
        for (int i = 0; i < heights.length; i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            assertEquals("row " + i, heights[i], row.getHeight());
            // drawing a recycled bitmap crashes the screen on a device
            assertFalse("row " + i, ((BitmapDrawable) ((ImageView) row.findViewById(R.id.image2)).getDrawable()).getBitmap().isRecycled());
        }
    }

    /**
     * Compares only the blue, green and red bytes (shifts 0, 8 and 16), each within 10, because
     * the saved JPEG is lossy; alpha is ignored.
     */
    private static void assertColor(int expected, int actual) {
        for (int shift = 0; shift < 24; shift += 8) {
            int diff = Math.abs(((expected >> shift) & 0xFF) - ((actual >> shift) & 0xFF));
            assertTrue(Integer.toHexString(actual), diff <= 10);
        }
    }

    /**
     * Fills the picture with top, then clips to the lower half and paints bottom. A height of 150
     * splits at row 75. Any earlier cache file of the same name is overwritten.
     */
    private static String photo(String name, int width, int height, int top, int bottom) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(top);
        Canvas canvas = new Canvas(bitmap);
        canvas.clipRect(0, height / 2, width, height);
        canvas.drawColor(bottom);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    private static void save(View view, String path) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
