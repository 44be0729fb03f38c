/*
 * Checks the layouts that PuzzleUtils.getPuzzleLayout builds from a type, a photo count and a
 * variant, and the split layout classes directly, by reading every area's rect in a 1 by 1 view.
 * rects collects those unit rects in area order. assertTiles demands the expected count, tiles
 * inside the view, no overlap and areas summing to 1; together these mean the pieces cover the
 * view exactly.
 */
package com.bramerel.puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;

import app.layout.geometry.Area;
import app.layout.puzzle.PuzzleLayout;
import app.layout.puzzle.template.pip.PipLayout;
import app.layout.split.HalfSplitLayout;
import app.layout.split.RatioSplitLayout;
import app.layout.split.SplitLayout;
import app.puzzle.util.PuzzleUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PuzzleLayoutsTest {
  // variant counts of the layout strip for 1..9 photos: grid families (type 0), split families (type 1)
  static final int[] GRIDS = {4, 2, 6, 0, 0, 0, 0, 0, 0};
  /**
   * Entry n - 1 is the variant count for n photos; a zero skips the grid loop for that count.
   */
  static final int[] SPLITS = {6, 6, 6, 8, 17, 12, 9, 11, 8};

  static List<RectF> rects(PuzzleLayout layout) {
    List<RectF> out = new ArrayList<>();
    for (Area area : layout.getAreas()) {
      RectF r = new RectF();
      // A 1 by 1 view makes every coordinate a fraction of the view.
      area.getRect(r, 1, 1);
      out.add(r);
    }
    return out;
  }

  static void assertTiles(String name, List<RectF> rects, int count) {
    assertEquals(name, count, rects.size());
    float sum = 0;
    for (int i = 0; i < rects.size(); i++) {
      RectF r = rects.get(i);
      assertTrue(name, r.left >= 0 && r.top >= 0 && r.right <= 1 && r.bottom <= 1 && r.width() > 0.05f && r.height() > 0.05f);
      sum += r.width() * r.height();
      for (int j = i + 1; j < rects.size(); j++) {
        // Copied because RectF.intersect overwrites the rect it is called on; overlaps under 1e-5
        // in area, as along shared edges, are let through.
        RectF o = new RectF(rects.get(j));
        assertTrue(name + " overlap " + i + "/" + j, !o.intersect(r) || o.width() * o.height() < 1e-5f);
      }
    }
    assertEquals(name, 1f, sum, 1e-4f);
  }

  @Test
  public void everyFamilyVariantTilesTheViewWithItsPieceCount() {
    for (int n = 1; n <= 9; n++) {
      for (int type = 0; type <= 1; type++) {
        int variants = type == 0 ? GRIDS[n - 1] : SPLITS[n - 1];
        for (int v = 0; v < variants; v++) {
          PuzzleLayout layout = PuzzleUtils.getPuzzleLayout(type, n, v);
          assertTiles(layout.getClass().getSimpleName() + " " + v, rects(layout), n);
        }
        if (type == 1) {
          assertEquals(variants, ((SplitLayout) PuzzleUtils.getPuzzleLayout(type, n, 0)).getVariantCount());
        }
      }
      // the lines layout: one full-width strip a photo, top to bottom
      List<RectF> lines = rects(PuzzleUtils.getPuzzleLayout(n > 3 ? 1 : 0, n, -1));
      assertTiles("lines " + n, lines, n);
      for (int i = 0; i < n; i++) {
        assertEquals(i / (float) n, lines.get(i).top, 1e-6f);
        assertEquals(1, lines.get(i).width(), 0);
      }
    }
    // the 3x3 grid cutter's nine tiles come in row order
    List<RectF> nine = rects(PuzzleUtils.getPuzzleLayout(1, 9, 0));
    // Index 5 is row 1, column 2 of the 3 by 3 grid, so its left edge is at 2/3 and its top at
    // 1/3.
    assertEquals(2 / 3f, nine.get(5).left, 1e-5f);
    assertEquals(1 / 3f, nine.get(5).top, 1e-5f);
    // more photos than nine keep the nine-piece layouts
    assertEquals(9, PuzzleUtils.getPuzzleLayout(1, 10, 0).getAreaCount());
  }

  @Test
  public void addLineAndCutEquallyCutAtTheirRatios() {
    RatioSplitLayout ratio = new RatioSplitLayout(1);
    ratio.ratio = 0.3f;
    assertEquals("[RectF(0.0, 0.0, 0.3, 1.0), RectF(0.3, 0.0, 1.0, 1.0)]", rects(ratio).toString());
    // For variant 3 the first area ends at 2/3 of the height.
    assertEquals(2 / 3f, rects(new RatioSplitLayout(3)).get(0).bottom, 1e-6f);
    // the second line cuts piece 0, the top half, into quarters
    assertEquals("[RectF(0.0, 0.0, 0.5, 0.5), RectF(0.5, 0.0, 1.0, 0.5), RectF(0.0, 0.5, 1.0, 1.0)]",
        rects(new HalfSplitLayout(2)).toString());
    assertEquals("[RectF(0.0, 0.0, 1.0, 0.5), RectF(0.0, 0.5, 0.5, 1.0), RectF(0.5, 0.5, 1.0, 1.0)]",
        rects(new HalfSplitLayout(3)).toString());
    List<RectF> thirds = rects(new HalfSplitLayout(1));
    // Variant 1 cuts the width into thirds.
    assertEquals(1 / 3f, thirds.get(0).right, 1e-6f);
    assertEquals(2 / 3f, thirds.get(1).right, 1e-6f);
    assertEquals(2, new HalfSplitLayout(3).getLines().size());
    // an unknown variant falls back to variant 0
    assertEquals(rects(new HalfSplitLayout(0)).toString(), rects(new HalfSplitLayout(9)).toString());
  }

  @Test
  public void pipWindowsLieInsideTheWholeViewWhichComesLast() {
    int[] windows = new int[22];
    for (int v = 0; v < 21; v++) {
      // Type -2 with two photos: the last rect is the whole view and every earlier one is a window
      // inside it, narrower than the view; windows records how many there are, one for variant 0,
      // two for variant 9 and three for variant 20.
      List<RectF> rects = rects(PuzzleUtils.getPuzzleLayout(-2, 2, v));
      RectF whole = rects.get(rects.size() - 1);
      assertEquals(new RectF(0, 0, 1, 1), whole);
      for (int i = 0; i < rects.size() - 1; i++) {
        assertTrue("pip " + v, whole.contains(rects.get(i)) && rects.get(i).width() < 1);
      }
      windows[v] = rects.size() - 1;
    }
    assertEquals(1, windows[0]);
    assertEquals(2, windows[9]);
    assertEquals(3, windows[20]);
    assertTrue(PuzzleUtils.getPuzzleLayout(-2, 1, 5) instanceof PipLayout);
    assertEquals(1, PuzzleUtils.getPuzzleLayout(-3, 3, 2).getAreaCount());
  }
}
