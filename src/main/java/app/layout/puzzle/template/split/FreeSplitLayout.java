/*
 * Every variant builds the same single area: "-1" is one row of one piece, so cutGrid adds no
 * lines.
 */
package app.layout.puzzle.template.split;

import app.layout.split.SplitLayout;

/** The one-photo splits. */
public class FreeSplitLayout extends SplitLayout {
  static final String[] SPECS = {"-1", "-1", "-1", "-1", "-1", "-1"};

  public FreeSplitLayout(int variant) {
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
