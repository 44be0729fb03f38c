/*
 * Exercises the collage screen. setUp writes four single-colour 120x90 PNGs, starts the screen
 * with the first three and waits until they are drawn in order. Tests then act through the
 * buttons, the bottom pager's pages, touches on the puzzle view and the picker. Results are read
 * back from fields of the screen and view, or by sampling the centre pixel of each drawn area. The
 * static idle and waitFor helpers are shared with the grid test.
 */
package com.ui.puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.layout.geometry.Area;
import app.layout.puzzle.template.grid.GridPuzzleLayout;
import app.photoeditor.res.StringIds;
import app.photoeditor.res.ViewIds;

import com.bramerel.puzzle.PuzzleView;
import com.bumptech.glide.Glide;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

/** J10: the collage screen started with photo files, as the editor tab starts it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PuzzleActivityTest {
    /**
     * Photo i has colour i, and assertPieces maps expected photo indices back through this table.
     */
    private static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};
    /**
     * The fourth path is not given to the screen at start; the picker tests use it.
     */
    private final ArrayList<String> paths = new ArrayList<>();
    private PuzzleActivity activity;
    private PuzzleView view;

    @Before
    public void setUp() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        for (int i = 0; i < COLORS.length; i++) {
            Bitmap bitmap = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(COLORS[i]);
            File file = new File(pictures, "photo" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Gives the files distinct, increasing modification times 1,000,000 ms apart, from
            // photo0 oldest to photo3 newest.
            file.setLastModified(1_000_000L * (i + 1));
            paths.add(file.getAbsolutePath());
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PuzzleActivity.class)
                .putExtra("IMAGE_paths", new ArrayList<>(paths.subList(0, 3)))
                .putExtra("IMAGE_SAVE_name", "collage");
        activity = Robolectric.buildActivity(PuzzleActivity.class, intent).setup().get();
        view = activity.puzzleView;
        // Loading is asynchronous, so three bitmaps are awaited before areas 0, 1 and 2 are
        // checked for photos 0, 1 and 2.
        waitFor(() -> activity.bitmaps.size() == 3);
        assertPieces(0, 1, 2);
    }

    @Test
    public void layoutRadiusPaddingAndBackgroundPagesReachTheView() {
        RecyclerView strip = page(0).findViewById(ViewIds.recycler);
        // Strip item 1 is a grid layout with three areas, and switching to it must keep each photo
        // in its area.
        strip.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(3, view.getPuzzleLayout().getAreaCount());
        assertEquals(1, ((GridPuzzleLayout) view.getPuzzleLayout()).value);
        assertPieces(0, 1, 2);

        // Each mode button brings up its own page (1 radius, 2 border, 3 background), and that
        // page's control is looked up only after the switch.
        activity.findViewById(ViewIds.btn_puzzle_radio).performClick();
        drag(page(1).findViewById(ViewIds.seekBar), 40);
        assertEquals(40f, view.getPieceRadian(), 0);
        activity.findViewById(ViewIds.btn_puzzle_board).performClick();
        drag(page(2).findViewById(ViewIds.seekBar), 12);
        assertEquals(12f, view.getPiecePadding(), 0);

        activity.findViewById(ViewIds.btn_puzzle_bg).performClick();
        RecyclerView backgrounds = page(3).findViewById(ViewIds.recycler);
        backgrounds.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The third background swatch must become the view's background colour.
        assertEquals(0xFFE53935, ((ColorDrawable) view.getBackground()).getColor());
    }

    @Test
    public void theSelectedPieceRotatesMirrorsFlipsAndBlurs() {
        tapArea(1);
        assertEquals(1, activity.selectedPiece);
        assertEquals(View.VISIBLE, activity.menuLayout.getVisibility());
        // The starting values are kept so that the end of the test can be compared with them, and
        // so that the scale s is known.
        float[] start = matrix();
        float scale = start[Matrix.MSCALE_X];

        activity.findViewById(ViewIds.iv_rotate).performClick();
        // One rotate records 90 degrees for piece 1 and sets the rotate bar to 450.
        assertEquals(90, (int) activity.rotations.get(1));
        assertEquals(450, activity.rotateSeekBar.getProgress());
        // A matrix of scale s turned by 90 degrees has scale x = s * cos 90 = 0 and skew y = s *
        // sin 90 = s.
        assertEquals(0, matrix()[Matrix.MSCALE_X], 1e-3);
        assertEquals(scale, matrix()[Matrix.MSKEW_Y], 1e-3);

        activity.findViewById(ViewIds.iv_rotate).performClick();
        activity.findViewById(ViewIds.iv_mirror).performClick();
        // After a second rotate the piece stands at 180 degrees, where both scales are -s. Mirror
        // negates x, leaving x = s and y = -s.
        assertEquals(scale, matrix()[Matrix.MSCALE_X], 1e-3);
        assertEquals(-scale, matrix()[Matrix.MSCALE_Y], 1e-3);
        activity.findViewById(ViewIds.iv_flip).performClick();
        // a half turn, mirrored and flipped, is the picture as it was
        float[] end = matrix();
        // All nine values are compared within 0.01, allowing for float drift over repeated turns.
        for (int i = 0; i < 9; i++) {
            assertEquals(start[i], end[i], 1e-2);
        }

        // Blur shows the same seek bar, and a value of 288 on it must become a blur of 10.
        activity.findViewById(ViewIds.iv_blur).performClick();
        assertEquals(View.VISIBLE, activity.rotateSeekBar.getVisibility());
        drag(activity.rotateSeekBar, 288);
        assertEquals(10, view.getBlur());
    }

    @Test
    public void thePickerReplacesTheSelectedPieceAndAddsAPhoto() {
        // Piece 0 is selected when Replace is pressed, so the picked photo must end up in area 0.
        tapArea(0);
        activity.findViewById(ViewIds.iv_replace).performClick();
        // another piece is chosen while the picked photo still loads (on the app's Glide requests)
        Glide.with(activity.getApplicationContext()).pauseRequests();
        // With requests paused, photo3 cannot finish loading before area 1 is tapped. The
        // replacement must still go to piece 0 and leave areas 1 and 2 unchanged.
        pick(paths.get(3));
        tapArea(1);
        Glide.with(activity.getApplicationContext()).resumeRequests();
        waitFor(() -> paths.get(3).equals(activity.imagePaths.get(0)));
        waitFor(() -> pixelOfArea(0) == Color.YELLOW);
        assertPieces(3, 1, 2);

        // Add with photo0 appends a fourth photo; the layout grows to four areas, and the new one
        // follows the existing photos.
        activity.findViewById(ViewIds.btn_puzzle_add).performClick();
        pick(paths.get(0));
        assertEquals(4, activity.imageCount);
        assertEquals(4, view.getPuzzleLayout().getAreaCount());
        assertPieces(3, 1, 2, 0);

        // nine photos fill the largest layouts: Add asks for no tenth
        ArrayList<String> nine = new ArrayList<>(Collections.nCopies(9, paths.get(0)));
        // Only activity is replaced: view still refers to the first screen, which the rest of this
        // test does not read.
        activity = Robolectric.buildActivity(PuzzleActivity.class, new Intent(RuntimeEnvironment.getApplication(), PuzzleActivity.class).putExtra("IMAGE_paths", nine)).setup().get();
        waitFor(() -> activity.bitmaps.size() == 9);
        activity.findViewById(ViewIds.btn_puzzle_add).performClick();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void aPhotoThatCannotBeDecodedLeavesItsPieceEmpty() throws Exception {
        // Stored beside the photos with a .png name but text content, so decoding it fails.
        File broken = new File(new File(paths.get(0)).getParent(), "broken.png");
        try (FileOutputStream out = new FileOutputStream(broken)) {
            out.write("not a picture".getBytes());
        }
        ArrayList<String> three = new ArrayList<>(paths.subList(0, 3));
        three.set(1, broken.getAbsolutePath());
        activity = Robolectric.buildActivity(PuzzleActivity.class, new Intent(RuntimeEnvironment.getApplication(), PuzzleActivity.class).putExtra("IMAGE_paths", three)).setup().get();
        view = activity.puzzleView;
        waitFor(() -> activity.bitmaps.size() == 3);
        // The failed decode keeps a null slot at its index instead of shifting later photos, so
        // photos 0 and 2 stay in areas 0 and 2.
        assertNull(activity.bitmaps.get(1));
        assertEquals(COLORS[0], pixelOfArea(0));
        assertEquals(COLORS[2], pixelOfArea(2));
    }

    @Test
    public void doneSavesAndSharesOnceAllowed() {
        Application app = RuntimeEnvironment.getApplication();
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "collage.jpg");
        // Without permission, done shows the no-permission toast, starts the permission request
        // and writes no file.
        activity.findViewById(ViewIds.tv_done).performClick();
        assertEquals(app.getString(StringIds.image_no_permission), ShadowToast.getTextOfLatestToast());
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
        assertFalse(saved.exists());

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        activity.findViewById(ViewIds.tv_done).performClick();
        Bitmap collage = BitmapFactory.decodeFile(saved.getAbsolutePath());
        // The saved collage has the view's width, so it is the view's rendering.
        assertEquals(view.getWidth(), collage.getWidth());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.fromFile(saved), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void backAsksAndExitLeaves() {
        // Only a key-down event is sent; it must show a confirmation dialog while the screen stays
        // open.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());
        // The positive button leaves the screen, and idling runs whatever the click posted before
        // finishing is checked.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    /** Chooses the file in the picker the screen opened and hands its result back. */
    private void pick(String path) {
        // The picker is built from the intent the screen started for result, so it uses the
        // screen's selection settings.
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        MatisseActivity picker = Robolectric.buildActivity(MatisseActivity.class, started).setup().get();
        idle();
        RecyclerView grid = picker.recyclerView;
        // File.equals compares paths, so this finds the entry for the same absolute path, and the
        // row at that index must be laid out.
        int index = picker.media.indexOf(new File(path));
        grid.findViewHolderForAdapterPosition(index).itemView.performClick();
        picker.applyButton.performClick();
        assertTrue(picker.isFinishing());
        // The picker's result intent is handed back to the screen by hand, with RESULT_OK.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        idle();
    }

    private View page(int index) {
        idle();
        RecyclerView pager = (RecyclerView) activity.viewPager.getChildAt(0);
        return pager.findViewHolderForAdapterPosition(index).itemView;
    }

    /**
     * setProgress reports the change as not coming from the user, so the listener is called again
     * with fromUser true, as a drag would report it.
     */
    private static void drag(SeekBar seekBar, int progress) {
        seekBar.setProgress(progress);
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, progress, true);
    }

    /**
     * A down and an up at the centre of the area's rectangle, in view coordinates.
     */
    private void tapArea(int index) {
        RectF rect = areaRect(index);
        touch(MotionEvent.ACTION_DOWN, rect.centerX(), rect.centerY());
        touch(MotionEvent.ACTION_UP, rect.centerX(), rect.centerY());
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, with no meta state, and the event goes straight
        // to the view.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private float[] matrix() {
        float[] values = new float[9];
        // Copies the nine values of the handled piece's matrix, indexed by the
        // Matrix.MSCALE_X-style constants.
        view.handlingPiece.matrix.getValues(values);
        return values;
    }

    private RectF areaRect(int index) {
        RectF rect = new RectF();
        Area area = view.getPuzzleLayout().getAreas().get(index);
        area.getRect(rect, view.getWidth(), view.getHeight());
        return rect;
    }

    /**
     * Samples this test's view field, which tests reassign when they start a new screen.
     */
    private int pixelOfArea(int index) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        RectF rect = areaRect(index);
        return bitmap.getPixel((int) rect.centerX(), (int) rect.centerY());
    }

    /** The areas show the photos of these indices, in order. */
    private void assertPieces(int... photos) {
        // Idles first, so that pending loads and draws land before sampling.
        idle();
        for (int i = 0; i < photos.length; i++) {
            assertEquals("area " + i, COLORS[photos[i]], pixelOfArea(i));
        }
    }

    /** Runs what is posted to the main looper; the grid screen's test uses it too. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls for up to 10 seconds of wall-clock time, idling and sleeping 10 ms between checks, and
     * fails with "timed out" after the deadline. Once the condition holds it idles again, so work
     * posted in the last round also runs.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle();
            SystemClock.sleep(10);
        }
        idle();
    }
}
