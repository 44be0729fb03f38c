/*
 * Builds eight-piece layouts through cutGrid; "|323" is three columns of three, two and three
 * pieces, and variants outside 0-10 fall back to two rows of four.
 */
package app.layout.puzzle.template.split;

import app.layout.split.SplitLayout;

/** The eight-photo splits. */
public class ElevenSplitLayout extends SplitLayout {
  static final String[] SPECS = {"-44", "|44", "-2222", "|2222", "-323", "|323", "-242", "|242", "-332", "-233", "-134"};

  public ElevenSplitLayout(int variant) {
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
