/*
 * Builds seven-piece layouts through cutGrid; "|313" is columns of three, one and three pieces,
 * and out-of-range variants give "-34", a row of three over a row of four.
 */
package app.layout.puzzle.template.split;

import app.layout.split.SplitLayout;

/** The seven-photo splits. */
public class NineSplitLayout extends SplitLayout {
  static final String[] SPECS = {"-34", "-43", "|34", "|43", "-232", "|232", "-313", "|313", "-1222"};

  public NineSplitLayout(int variant) {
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
