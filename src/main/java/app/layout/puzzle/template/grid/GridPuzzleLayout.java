package app.layout.puzzle.template.grid;

import app.layout.puzzle.PuzzleLayout;

/** A grid family: rows or columns of equal pieces; value picks the family's member. */
public abstract class GridPuzzleLayout extends PuzzleLayout {
  /**
   * Read only when the layout is first built, so changing it later has no effect.
   */
  public int value;

  public GridPuzzleLayout(int value) {
    this.value = value;
  }
}
