/*
 * Split layout with six variants, each adding one straight line: variants 0 and 1 cut horizontally
 * or vertically at ratio, variants 2 to 5 at a third or two thirds, and unknown variants use 0.
 */
package app.layout.split;

import app.layout.geometry.Orientation;

public class RatioSplitLayout extends SplitLayout {
  /**
   * Read only by variants 0 and 1, and only when buildLayout runs.
   */
  public float ratio = 0.5f;

  public RatioSplitLayout(int variant) {
    super(variant);
  }

  @Override
  public void buildLayout() {
    Orientation H = Orientation.HORIZONTAL;
    Orientation V = Orientation.VERTICAL;
    switch (variant) {
      case 0:
      default: {
        addLine(0, H, ratio);
        break;
      }
      case 1: {
        addLine(0, V, ratio);
        break;
      }
      case 2: {
        addLine(0, H, 1f/3f);
        break;
      }
      case 3: {
        addLine(0, H, 2f/3f);
        break;
      }
      case 4: {
        addLine(0, V, 1f/3f);
        break;
      }
      case 5: {
        addLine(0, V, 2f/3f);
        break;
      }
    }
  }

  @Override
  public int getVariantCount() {
    return 6;
  }

}
