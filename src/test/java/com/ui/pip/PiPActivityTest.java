/*
 * Tests the picture-in-picture screen and holds helpers that other collage tests import. start
 * writes one 120x90 single-colour PNG per colour, launches a PuzzleActivity subclass with their
 * paths and polls until they are drawn. page finds a bound page of the bottom pager, and
 * pixelOfArea renders the puzzle view and samples the centre of one area. The test picks a layout
 * from the strip, checks which areas show the photo, then saves and shares.
 */
package com.ui.pip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.layout.puzzle.template.pip.PipLayout;
import app.photoeditor.res.ViewIds;

import com.bramerel.puzzle.PuzzleView;
import com.ui.puzzle.PuzzleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** J12: picture-in-picture started with a photo file, as the editor tab starts it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PiPActivityTest {
    @Test
    public void aPipFromTheStripGetsItsSlotsFilledAndDoneSavesAndShares() throws Exception {
        PiPActivity activity = start(PiPActivity.class, "pip", Color.RED);
        RecyclerView strip = page(activity, 0).findViewById(ViewIds.recycler);
        // The strip holds 21 layouts. Position 15 is scrolled in first because the list has view
        // holders only for positions it has laid out.
        assertEquals(21, strip.getAdapter().getItemCount());
        strip.scrollToPosition(15);
        idle();
        strip.findViewHolderForAdapterPosition(15).itemView.performClick();

        // three windows over the whole view: the windows get the photo, the view stays empty
        PipLayout layout = (PipLayout) activity.puzzleView.getPuzzleLayout();
        // The layout's value records the strip position that was picked.
        assertEquals(15, layout.value);
        assertEquals(4, layout.getAreaCount());
        for (int i = 0; i < 3; i++) {
            assertEquals("window " + i, Color.RED, pixelOfArea(activity.puzzleView, i));
        }
        // Only a difference from red is required, so whatever the unfilled area draws passes.
        assertNotEquals(Color.RED, pixelOfArea(activity.puzzleView, 3));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        activity.findViewById(ViewIds.tv_done).performClick();
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "pip.jpg");
        assertTrue(saved.length() > 0);
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(saved), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** Starts the screen with one photo file of each colour and waits until they are shown. */
    public static <T extends PuzzleActivity> T start(Class<T> screen, String name, int... colors) throws Exception {
        // Files are named photo plus index, so each call overwrites the files of earlier calls.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < colors.length; i++) {
            Bitmap bitmap = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(colors[i]);
            File file = new File(dir, "photo" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            paths.add(file.getAbsolutePath());
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("IMAGE_paths", paths).putExtra("IMAGE_SAVE_name", name);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        long end = System.currentTimeMillis() + 10_000;
        // Needs at least one colour, because colors[0] is read here. The loop ends once the screen
        // holds as many bitmaps as colours and area 0 shows the first colour; otherwise it fails
        // after 10 seconds of wall-clock time, idling and sleeping 10 ms per round.
        while (activity.bitmaps.size() < colors.length || pixelOfArea(activity.puzzleView, 0) != colors[0]) {
            assertTrue("photos not shown", System.currentTimeMillis() < end);
            idle();
            Thread.sleep(10);
        }
        return activity;
    }

    /**
     * Idles first so that the pager has bound its pages. The pager's first child is cast to the
     * RecyclerView that holds them, and the page must be laid out or the lookup returns null.
     */
    public static View page(PuzzleActivity activity, int index) {
        idle();
        RecyclerView pager = (RecyclerView) activity.viewPager.getChildAt(0);
        return pager.findViewHolderForAdapterPosition(index).itemView;
    }

    /**
     * Draws the whole view into a new bitmap on every call and reads the colour at the centre of
     * area index, scaled to the view's current size.
     */
    public static int pixelOfArea(PuzzleView view, int index) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        RectF rect = new RectF();
        view.getPuzzleLayout().getAreas().get(index).getRect(rect, view.getWidth(), view.getHeight());
        return bitmap.getPixel((int) rect.centerX(), (int) rect.centerY());
    }

    /**
     * Runs everything due on the main looper, which clicks and starts need before their posted
     * effects can be checked.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
