/*
 * Builds two stacked rows or two side-by-side columns through cutGrid; other values give the rows.
 */
package app.layout.puzzle.template.grid;

/** The two-photo grids. */
public class TwoPieceLayout extends GridPuzzleLayout {
  static final String[] SPECS = {"-11", "|11"};

  public TwoPieceLayout(int variant) {
    super(variant);
  }

  @Override
  public void buildLayout() {
    cutGrid(SPECS, value);
  }
}
