package app.layout.puzzle.template.shape;

import app.layout.puzzle.PuzzleLayout;

/** A shape layout: one area over the whole view; value names the shape. */
public class ShapeLayout extends PuzzleLayout {
  public int value;

  public ShapeLayout(int value) {
    this.value = value;
  }

  /**
   * No cuts: the shape fills one area over the whole view.
   */
  @Override
  public void buildLayout() {
  }
}
