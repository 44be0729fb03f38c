/*
 * Builds the three-piece grids through cutGrid; an out-of-range value gives "-111", three stacked
 * rows.
 */
package app.layout.puzzle.template.grid;

/** The three-photo grids. */
public class SixPieceLayout extends GridPuzzleLayout {
  static final String[] SPECS = {"-111", "|111", "-12", "-21", "|12", "|21"};

  public SixPieceLayout(int variant) {
    super(variant);
  }

  @Override
  public void buildLayout() {
    cutGrid(SPECS, value);
  }
}
