/*
 * Drives the grid screen end to end. setUp writes a 270x180 picture and starts the screen with its
 * path, and the screen then asks for a crop right away. crop takes that pending request, runs the
 * crop screen on the same intent, confirms or cancels, and hands the result back. assertTiles then
 * checks the cached crop, the nine tiles and what the puzzle view draws. Each crop call consumes
 * one started-for-result intent, so a second crop needs the crop button pressed first.
 */
package com.ui.grid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import app.photoeditor.res.ViewIds;

import com.bramerel.puzzle.PuzzleView;
import com.ui.puzzle.PuzzleActivityTest;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.model.AspectRatio;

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
import java.util.ArrayList;

/** J11: the grid screen started with a photo file, through the crop screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GridActivityTest {
    /**
     * Cell colours in row order: index i sits at row i / 3, column i % 3 of the painted square,
     * and tile i and area i must both show colour i.
     */
    private static final int[] CELLS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN,
            Color.MAGENTA, Color.BLACK, Color.WHITE, Color.GRAY};
    /**
     * Rewritten in place before the second crop, so the same path then yields reversed cells.
     */
    private File photo;
    private GridActivity activity;

    @Before
    public void setUp() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        photo = new File(pictures, "photo.png");
        writePhoto(false);
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo.getAbsolutePath());
        // The done test looks for grid.jpg because the output name comes from "IMAGE_SAVE_name".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GridActivity.class)
                .putExtra("IMAGE_paths", paths)
                .putExtra("IMAGE_SAVE_name", "grid");
        // setup() runs create, start and resume, so the screen's crop request is already recorded
        // when a test begins.
        activity = Robolectric.buildActivity(GridActivity.class, intent).setup().get();
    }

    /** A 270x180 picture: a 3x3 square of coloured cells (reversed when asked) in its middle, grey sides. */
    private void writePhoto(boolean reversed) throws Exception {
        // The 180x180 coloured square leaves 45 grey pixels on each side of the 270-pixel width,
        // and only a square crop keeps those sides out.
        Bitmap bitmap = Bitmap.createBitmap(270, 180, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.DKGRAY);
        Canvas canvas = new Canvas(bitmap);
        for (int i = 0; i < 9; i++) {
            Bitmap cell = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
            cell.eraseColor(CELLS[reversed ? 8 - i : i]);
            // Cell i goes to x = 45 + 60 * column, y = 60 * row. For i = 5 (column 2, row 1) the
            // corner is (165, 60), and the whole square spans x 45 to 225.
            canvas.drawBitmap(cell, 45 + 60 * (i % 3), 60 * (i / 3), null);
        }
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void theSquareCropIsCutIntoNineTilesInRowOrderThenSavedAndShared() throws Exception {
        crop(true);
        assertTiles(false);

        // a crop done again shows only the new tiles
        writePhoto(true);
        // Pressing crop starts a fresh request for the next crop call to consume. The reversed
        // photo makes tiles from the first crop distinguishable from the new ones.
        activity.findViewById(ViewIds.btn_puzzle_crop).performClick();
        crop(true);
        // The bitmaps list still holds exactly nine tiles, in reversed colours, so the first
        // crop's tiles were replaced rather than kept beside the new ones.
        assertTiles(true);

        // Without these grants, done asks for permission instead of writing the file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        activity.findViewById(ViewIds.tv_done).performClick();
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "grid.jpg");
        // A width equal to the puzzle view's shows that the saved picture is the view's rendering,
        // not the photo or the crop.
        assertEquals(activity.puzzleView.getWidth(), BitmapFactory.decodeFile(saved.getAbsolutePath()).getWidth());
        // The started activity wraps the share intent in EXTRA_INTENT, and that inner intent
        // streams the saved file.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.fromFile(saved), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void aCancelledCropLeavesTheScreenOpen() {
        // No crop button is pressed: the request started during setUp is the one cancelled here.
        crop(false);
        assertFalse(activity.isFinishing());
        assertTrue(activity.bitmaps.isEmpty());
        assertEquals(View.VISIBLE, activity.viewPager.getVisibility());
    }

    /** Opens the crop screen the grid asked for (a single square ratio), crops or cancels, hands the result back. */
    private void crop(boolean ok) {
        // Kept by reference so that the wait below can tell new tiles from an earlier crop's; it
        // is null on the first crop.
        Bitmap before = activity.bitmaps.isEmpty() ? null : activity.bitmaps.get(0);
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        // The request must use code 69 and offer a single aspect ratio of exactly 1, that is, a
        // square crop only.
        assertEquals(69, asked.requestCode);
        ArrayList<AspectRatio> ratios = asked.intent.getParcelableArrayListExtra(UCrop.EXTRA_ASPECT_RATIO_OPTIONS);
        assertEquals(1, ratios.size());
        assertEquals(1f, ratios.get(0).getRatio(), 0);
        // Building the crop screen from the very intent the grid screen started gives it the same
        // photo and options.
        UCropActivity screen = Robolectric.buildActivity(UCropActivity.class, asked.intent).setup().get();
        // Pressing a button before the crop view has its bitmap and a non-empty frame would crop
        // nothing.
        PuzzleActivityTest.waitFor(() -> screen.cropView.bitmap != null && !screen.cropView.frame.isEmpty());
        // The top bar is the first child of the crop view's parent. Its button at index 1 confirms
        // and the one at index 0 cancels, as ok selects.
        ViewGroup top = (ViewGroup) ((ViewGroup) screen.cropView.getParent()).getChildAt(0);
        ((Button) top.getChildAt(ok ? 1 : 0)).performClick();
        assertTrue(screen.isFinishing());
        // The crop screen's result code and intent are handed back to the grid screen by hand.
        shadowOf(activity).receiveResult(asked.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        if (ok) {
            // Tiles are made asynchronously. Requiring nine bitmaps whose first differs from
            // before keeps an earlier crop's set from satisfying the wait.
            PuzzleActivityTest.waitFor(() -> activity.bitmaps.size() == 9 && activity.bitmaps.get(0) != before);
        }
        // Runs whatever the new tiles posted before the assertions read the view.
        PuzzleActivityTest.idle();
    }

    private void assertTiles(boolean reversed) {
        // The crop result is cached under the save name "grid" and must be square before it is
        // cut.
        Bitmap cropped = BitmapFactory.decodeFile(new File(activity.getCacheDir(), "grid").getAbsolutePath());
        assertEquals(cropped.getWidth(), cropped.getHeight());
        assertEquals(9, activity.bitmaps.size());
        assertEquals(9, activity.rotations.size());
        PuzzleView view = activity.puzzleView;
        assertEquals(9, view.getPuzzleLayout().getAreaCount());
        Bitmap shown = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shown));
        RectF rect = new RectF();
        for (int i = 0; i < 9; i++) {
            int color = CELLS[reversed ? 8 - i : i];
            Bitmap tile = activity.bitmaps.get(i);
            // Each tile is a third of the crop per side, rounded down: a 180-pixel crop would give
            // 60-pixel tiles.
            assertEquals(cropped.getWidth() / 3, tile.getWidth());
            assertEquals(cropped.getHeight() / 3, tile.getHeight());
            // The tile's centre pixel proves row order: for example, tile 5 must carry the colour
            // of the cell at row 1, column 2.
            assertEquals("tile " + i, color, tile.getPixel(tile.getWidth() / 2, tile.getHeight() / 2));
            // The area rectangle is scaled to the view's size; its centre in the drawn view must
            // match too, so tile i is placed in area i.
            view.getPuzzleLayout().getAreas().get(i).getRect(rect, view.getWidth(), view.getHeight());
            assertEquals("area " + i, color, shown.getPixel((int) rect.centerX(), (int) rect.centerY()));
        }
    }
}
