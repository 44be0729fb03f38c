/*
 * Builds four-piece layouts through cutGrid, one spec per variant; variant 0, "-22", is two rows
 * of two, and out-of-range variants fall back to it.
 */
package app.layout.puzzle.template.split;

import app.layout.split.SplitLayout;

/** The four-photo splits. */
public class CornerSplitLayout extends SplitLayout {
  static final String[] SPECS = {"-22", "-1111", "|1111", "-13", "-31", "|13", "|31", "-121"};

  public CornerSplitLayout(int variant) {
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
