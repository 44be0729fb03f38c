package app.layout.split;

import app.layout.puzzle.PuzzleLayout;

/** A layout family cut by lines; variant (also read as value) picks the family's member. */
public abstract class SplitLayout extends PuzzleLayout {
  public int variant;
  /**
   * A copy of variant, so setting one later does not change the other.
   */
  public int value;

  public SplitLayout(int variant) {
    this.variant = variant;
    this.value = variant;
  }

  public abstract int getVariantCount();
}
