/*
 * Builds five-piece layouts through cutGrid from 17 specs; "-212" stacks rows of two, one and two
 * pieces, and out-of-range variants give "-23".
 */
package app.layout.puzzle.template.split;

import app.layout.split.SplitLayout;

/** The five-photo splits. */
public class LineSplitLayout extends SplitLayout {
  static final String[] SPECS = {"-23", "-32", "|23", "|32", "-11111", "|11111", "-14", "-41", "|14", "|41", "-212", "|212", "-131", "|131", "-113", "-311", "-122"};

  public LineSplitLayout(int variant) {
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
