package app.layout.split;

import app.layout.geometry.Orientation;

public class HalfSplitLayout extends SplitLayout {

  public HalfSplitLayout(int variant) {
    super(variant);
  }

  @Override
  public void buildLayout() {
    Orientation H = Orientation.HORIZONTAL;
    Orientation V = Orientation.VERTICAL;
    // Variants 0-1 cut the area into three equal strips and 2-5 into a half and two quarters; any value
    // outside 0-5 falls back to variant 0.
    switch (variant) {
      case 0:
      default: {
        cutEqually(0, 3, H);
        break;
      }
      case 1: {
        cutEqually(0, 3, V);
        break;
      }
      // The second line also targets piece 0, so which half it cuts depends on the pieces left
      // after the first cut.
      case 2: {
        addLine(0, H, 0.5f);
        addLine(0, V, 0.5f);
        break;
      }
      case 3: {
        addLine(0, H, 0.5f);
        addLine(1, V, 0.5f);
        break;
      }
      case 4: {
        addLine(0, V, 0.5f);
        addLine(0, H, 0.5f);
        break;
      }
      case 5: {
        addLine(0, V, 0.5f);
        addLine(1, H, 0.5f);
        break;
      }
    }
  }

  /**
   * Must match the number of cases in buildLayout.
   */
  @Override
  public int getVariantCount() {
    return 6;
  }
}
