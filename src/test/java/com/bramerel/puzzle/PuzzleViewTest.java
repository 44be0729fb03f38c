/*
 * Robolectric tests that build a PuzzleView directly with the four-photo layout (type 1, four
 * photos, variant 0), lay it out at 400 by 400 and fill it with four solid 50 by 50 pieces. draw
 * renders the view onto white, and touch and tap feed synthetic events through dispatchTouchEvent.
 * The selection listener appends each (piece, position) pair to selections, so tests read the
 * callbacks in the order they fired.
 */
package com.bramerel.puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;

import app.layout.geometry.Line;
import app.layout.puzzle.PuzzleLayout;
import app.puzzle.core.PieceReplaceTask;
import app.puzzle.core.PuzzlePiece;
import app.puzzle.util.PuzzleUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PuzzleViewTest {
  /**
   * Added in this order, the pieces land red top-left, green top-right, blue bottom-left and
   * yellow bottom-right, as the pixel checks show.
   */
  static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};
  PuzzleView view;
  final List<Object[]> selections = new ArrayList<>();

  static Bitmap solid(int color) {
    Bitmap bitmap = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(color);
    return bitmap;
  }

  @Before
  public void fourPhotos() {
    view = new PuzzleView(RuntimeEnvironment.getApplication(), null);
    view.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(1, 4, 0));
    view.setNeedDrawLine(true);
    view.setNeedDrawOuterLine(true);
    view.setLineColor(Color.BLACK);
    view.setOnPieceSelectedListener((piece, position) -> selections.add(new Object[]{piece, position}));
    view.layout(0, 0, 400, 400);
    for (int color : COLORS) {
      view.addPiece(solid(color));
    }
    view.addPiece(solid(Color.CYAN)); // no fifth area: dropped
  }

  Bitmap draw() {
    Bitmap out = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
    out.eraseColor(Color.WHITE);
    view.draw(new Canvas(out));
    return out;
  }

  void touch(int action, float x, float y) {
    long now = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
  }

  void tap(float x, float y) {
    touch(MotionEvent.ACTION_DOWN, x, y);
    touch(MotionEvent.ACTION_UP, x, y);
  }

  @Test
  public void drawsFourPicturesSeparatedByLines() throws Exception {
    Bitmap out = draw();
    try (FileOutputStream file = new FileOutputStream("target/puzzle-view.png")) {
      out.compress(Bitmap.CompressFormat.PNG, 100, file);
    }
    // Quadrant centres sit at 100 and 300; the divider lines cross at 200, and the outer line runs
    // along the edge at x 1.
    assertEquals(Color.RED, out.getPixel(100, 100));
    assertEquals(Color.GREEN, out.getPixel(300, 100));
    assertEquals(Color.BLUE, out.getPixel(100, 300));
    assertEquals(Color.YELLOW, out.getPixel(300, 300));
    assertEquals(Color.BLACK, out.getPixel(200, 100));
    assertEquals(Color.BLACK, out.getPixel(100, 200));
    assertEquals(Color.BLACK, out.getPixel(1, 300));
  }

  @Test
  public void paddingAndRadiusClipEachPicture() {
    view.setNeedDrawLine(false);
    view.setNeedDrawOuterLine(false);
    view.setPiecePadding(20);
    view.setPieceRadian(60);
    Bitmap out = draw();
    assertEquals(Color.WHITE, out.getPixel(10, 100)); // in the padding
    // (24, 24) is just past the 20-pixel padding on both axes, next to the corner, while (100, 24)
    // is at the same depth inside a straight edge and stays red.
    assertEquals(Color.WHITE, out.getPixel(24, 24)); // cut by the round corner
    assertEquals(Color.RED, out.getPixel(100, 24)); // straight edge inside the padding
    assertEquals(Color.RED, out.getPixel(40, 40));
  }

  @Test
  public void tapSelectsAPieceAndASecondTapClearsIt() {
    tap(300, 300);
    // Position 3 is the bottom-right area, whose centre x is 300; tapping the selected piece again
    // clears it, and the listener gets null with -1.
    assertEquals(3, selections.get(0)[1]);
    PuzzlePiece yellow = view.handlingPiece;
    assertEquals(300, yellow.area.centerX(), 0);
    tap(300, 300);
    assertNull(view.handlingPiece);
    assertEquals(-1, selections.get(1)[1]);
    assertNull(selections.get(1)[0]);
    // one finger moves the selected picture within its area
    touch(MotionEvent.ACTION_DOWN, 100, 100);
    touch(MotionEvent.ACTION_MOVE, 150, 130);
    touch(MotionEvent.ACTION_UP, 150, 130);
    float[] values = new float[9];
    // Indices 2 and 5 of a Matrix hold its x and y translation, which end at (50, 30) after the
    // drag from (100, 100) to (150, 130); the drag also selected red, position 0.
    view.handlingPiece.matrix.getValues(values);
    assertEquals(50, values[2], 0.01f);
    assertEquals(30, values[5], 0.01f);
    assertEquals(0, selections.get(2)[1]);
  }

  @Test
  public void draggingALineResizesTheAreasBesideIt() {
    PuzzleLayout layout = view.getPuzzleLayout();
    Line middle = layout.getLines().get(0); // the horizontal line between the rows
    // A touch 5 pixels below the middle line at y 200 grabs the line and marks all four pieces to
    // change; moving to y 280 sets its position to 280 / 400 = 0.7, while y 399 would give 0.9975
    // but stops at 0.95.
    touch(MotionEvent.ACTION_DOWN, 100, 205);
    assertSame(middle, view.handlingLine);
    assertEquals(4, view.needChangePieces.size());
    touch(MotionEvent.ACTION_MOVE, 100, 280);
    assertEquals(0.7f, middle.position, 1e-6f);
    touch(MotionEvent.ACTION_MOVE, 100, 399);
    assertEquals(0.95f, middle.position, 1e-6f); // the lower areas keep a part of the view
    touch(MotionEvent.ACTION_UP, 100, 399);
    assertNull(view.handlingLine);
    Bitmap out = draw();
    assertEquals(Color.BLUE, out.getPixel(100, 390));
    assertEquals(Color.RED, out.getPixel(100, 360));
    RectF lower = new RectF();
    layout.getAreas().get(2).getRect(lower, 400, 400);
    // At position 0.95 the lower-left area spans y 380 to 400 in the 400-pixel view; no selection
    // fires while a line is dragged.
    assertEquals(new RectF(0, 380, 200, 400), lower);
    assertEquals(selections.size(), 0);
  }

  @Test
  public void replaceTaskRotateAndBlurWorkOnTheSelectedPiece() {
    tap(300, 100);
    view.rotate(90);
    float[] values = new float[9];
    view.handlingPiece.matrix.getValues(values);
    // Indices 1 and 3 hold -sin and sin of the turn times the scale, so their ratio times -1 is 1.
    assertEquals(1, values[3] / values[1] * -1, 1e-4f); // a quarter turn
    Bitmap twoColors = solid(Color.MAGENTA);
    twoColors.eraseColor(Color.MAGENTA);
    for (int y = 0; y < 25; y++) {
      for (int x = 0; x < 50; x++) {
        twoColors.setPixel(x, y, Color.BLACK);
      }
    }
    // The replacement's top half is black and its bottom half magenta; it takes the place of
    // green, the piece selected at (300, 100), while red stays as it was.
    new PieceReplaceTask(view, new BitmapDrawable(view.getResources(), twoColors)).run();
    Bitmap out = draw();
    assertEquals(Color.BLACK, out.getPixel(300, 40));
    assertEquals(Color.MAGENTA, out.getPixel(300, 160));
    assertEquals(Color.RED, out.getPixel(100, 100));
    view.setBlur(25);
    assertEquals(25, view.getBlur());
    int blurred = draw().getPixel(300, 100);
    // (300, 100) lies between the black point at y 40 and the magenta point at y 160, so a blur
    // that mixes the halves gives neither colour there.
    assertNotEquals(Color.BLACK, blurred);
    assertNotEquals(Color.MAGENTA, blurred);
  }
}
