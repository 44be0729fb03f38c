package app.layout.puzzle.template.pip;

import app.layout.geometry.Area;
import app.layout.geometry.Line;
import app.layout.geometry.Orientation;
import app.layout.puzzle.PuzzleLayout;

/**
 * Picture-in-picture layouts: windows over the whole view, which is the last area. Variants 0-8
 * place one window at the 3x3 positions, 9-14 two windows and 15-20 three windows in a row (first
 * three of each) or a column (the others).
 */
public class PipLayout extends PuzzleLayout {
  public int value;

  public PipLayout(int value) {
    this.value = value;
  }

  @Override
  public void buildLayout() {
    // Variants outside 0-20 fall back to 0, the single window at the top left.
    int variant = value >= 0 && value <= 20 ? value : 0;
    int count = variant < 9 ? 1 : variant < 15 ? 2 : 3;
    int slot = count == 1 ? variant : variant - (count == 2 ? 9 : 15);
    float size = count == 1 ? 0.5f : count == 2 ? 0.42f : 0.3f;
    // Equal gaps around and between windows: two windows of 0.42 leave 0.16, so each gap is
    // 0.16/3, about 0.053.
    float gap = (1 - count * size) / (count + 1);
    for (int i = 0; i < count; i++) {
      // A single window takes row slot/3 and column slot%3, each at 0, 0.25 or 0.5. Several
      // windows share slot%3 as their offset.
      float across = (count == 1 ? slot / 3 : slot % 3) * (1 - size) / 2;
      float along = count == 1 ? (slot % 3) * (1 - size) / 2 : gap + i * (size + gap);
      boolean column = count > 1 && slot >= 3;
      float x = column ? across : along;
      float y = column ? along : across;
      Line left = new Line(Orientation.VERTICAL, x, null, null);
      Line top = new Line(Orientation.HORIZONTAL, y, null, null);
      Line right = new Line(Orientation.VERTICAL, x + size, null, null);
      Line bottom = new Line(Orientation.HORIZONTAL, y + size, null, null);
      // Windows are inserted before the whole-view area, which stays last.
      getAreas().add(i, new Area(left, top, right, bottom));
    }
  }
}
