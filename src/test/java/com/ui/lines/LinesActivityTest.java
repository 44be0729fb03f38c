/*
 * Starts the lines collage through the shared start helper with three one-colour photos. It then
 * checks that each strip shows its photo in order and that the shape, radius and border buttons
 * are hidden. It also checks that the screen opens on the background page, where the third swatch
 * colours the puzzle view.
 */
package com.ui.lines;

import static com.ui.pip.PiPActivityTest.page;
import static com.ui.pip.PiPActivityTest.pixelOfArea;
import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.photoeditor.res.ViewIds;

import com.ui.pip.PiPActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** J13: the lines collage started with three photo files. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LinesActivityTest {
    @Test
    public void linesHoldEveryPhotoAndTheBackgroundPageReachesTheView() throws Exception {
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE};
        // start returns only after all three bitmaps are loaded and the first area shows red, so
        // no further wait is needed.
        LinesActivity activity = PiPActivityTest.start(LinesActivity.class, "lines", colors);
        assertEquals(3, activity.puzzleView.getPuzzleLayout().getAreaCount());
        for (int i = 0; i < 3; i++) {
            assertEquals("strip " + i, colors[i], pixelOfArea(activity.puzzleView, i));
        }
        for (int id : new int[]{ViewIds.btn_puzzle_shape, ViewIds.btn_puzzle_radio, ViewIds.btn_puzzle_board}) {
            assertEquals(View.GONE, activity.findViewById(id).getVisibility());
        }

        assertEquals(ViewIds.btn_puzzle_bg, activity.modeGroup.getCheckedRadioButtonId());
        // The background page is index 3 and is already open because background mode starts
        // checked.
        assertEquals(3, activity.viewPager.getCurrentItem());
        RecyclerView backgrounds = page(activity, 3).findViewById(ViewIds.recycler);
        backgrounds.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(0xFFE53935, ((ColorDrawable) activity.puzzleView.getBackground()).getColor());
    }
}
