package app.puzzle.core;

import android.graphics.drawable.Drawable;

import com.bramerel.puzzle.PuzzleView;

/** Replaces the picture of the piece that is selected when the task is made. Post it to the view. */
public class PieceReplaceTask implements Runnable {
  private final PuzzleView view;
  private final Drawable drawable;

  public PieceReplaceTask(PuzzleView view, Drawable drawable) {
    this.view = view;
    this.drawable = drawable;
    // The piece is taken now, not when run, so a selection change before the task runs does not
    // move the replacement.
    view.replacePiece = view.handlingPiece;
  }

  @Override
  public void run() {
    PuzzlePiece piece = view.replacePiece;
    if (piece == null) {
      return;
    }
    view.replacePiece = null;
    piece.drawable = drawable;
    // The blurred copy was made from the old picture, so it is dropped along with it.
    piece.blurred = null;
    view.fill(piece);
    view.invalidate();
  }
}
