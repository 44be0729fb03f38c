/*
 * Builds six-piece layouts through cutGrid; "-123" stacks rows of one, two and three pieces, and
 * out-of-range variants give "-33", two rows of three.
 */
package app.layout.puzzle.template.split;

import app.layout.split.SplitLayout;

/** The six-photo splits. */
public class TwelveSplitLayout extends SplitLayout {
  static final String[] SPECS = {"-33", "|33", "-222", "|222", "-123", "-321", "|123", "|321", "-24", "-42", "|24", "|42"};

  public TwelveSplitLayout(int variant) {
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
