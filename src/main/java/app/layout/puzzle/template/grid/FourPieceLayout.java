package app.layout.puzzle.template.grid;

/** The one-photo grids (what the strip offers for one photo). */
public class FourPieceLayout extends GridPuzzleLayout {
  /**
   * Every variant is a single whole piece, so all four look alike.
   */
  static final String[] SPECS = {"-1", "-1", "-1", "-1"};

  public FourPieceLayout(int variant) {
    super(variant);
  }

  @Override
  public void buildLayout() {
    cutGrid(SPECS, value);
  }
}
