package app.puzzle.core;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * One picture of a PuzzleView: its drawable, the matrix that places it in the view, and the
 * rectangle of its layout area in view pixels. Pictures are drawn clipped to the area.
 */
public class PuzzlePiece {
  public Drawable drawable;
  /**
   * Maps the drawable's bounds into view pixels. It is not bounded by area; drawing is clipped to
   * area instead.
   */
  public final Matrix matrix = new Matrix();
  /** The matrix as record() last stored it; a gesture starts from it. */
  public final Matrix recorded = new Matrix();
  public final RectF area = new RectF();
  public int blur;
  /** A small copy of the picture for the blur level blurredLevel. */
  public Bitmap blurred;
  public int blurredLevel;

  public PuzzlePiece(Drawable drawable) {
    this.drawable = drawable;
  }

  /**
   * Snapshots matrix so that a gesture's changes can be taken from this start rather than piling
   * up.
   */
  public void record() {
    recorded.set(matrix);
  }
}
