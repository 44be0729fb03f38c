/*
 * Builds nine-piece layouts through cutGrid; "-45" is a row of four over a row of five, and
 * variants outside 0-7 fall back to the 3x3 grid.
 */
package app.layout.puzzle.template.split;

import app.layout.split.SplitLayout;

/** The nine-photo splits; the first is the 3x3 grid. */
public class EightSplitLayout extends SplitLayout {
  static final String[] SPECS = {"-333", "-45", "-54", "|45", "|54", "-2322", "|2322", "-324"};

  public EightSplitLayout(int variant) {
    super(variant);
  }

  @Override
  public void buildLayout() {
    cutGrid(SPECS, variant);
  }

  @Override
  public int getVariantCount() {
    return SPECS.length;
  }
}
