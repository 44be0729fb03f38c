package app.layout.puzzle;

import app.layout.geometry.Area;
import app.layout.geometry.Line;
import app.layout.geometry.Orientation;

import java.util.ArrayList;
import java.util.List;

/**
 * A puzzle layout: the areas a PuzzleView draws its pieces in, and the inner lines between them.
 * Positions are fractions of the view's size. It starts as one area over the whole view, which
 * buildLayout then cuts; that happens on first use, after the subclass's fields are set.
 */
public abstract class PuzzleLayout {
  private final List<Area> areas = new ArrayList<>();
  private final List<Line> lines = new ArrayList<>();

  public abstract void buildLayout();

  public List<Area> getAreas() {
    // An empty list means the layout is not built yet. The whole-view area is added before
    // buildLayout runs.
    if (areas.isEmpty()) {
      Line left = new Line(Orientation.VERTICAL, 0f, null, null);
      Line top = new Line(Orientation.HORIZONTAL, 0f, null, null);
      Line right = new Line(Orientation.VERTICAL, 1f, null, null);
      Line bottom = new Line(Orientation.HORIZONTAL, 1f, null, null);
      areas.add(new Area(left, top, right, bottom));
      // buildLayout calls back into getAreas, which does not rebuild because the list is no longer
      // empty.
      buildLayout();
    }
    return areas;
  }

  /** The inner lines, which can be drawn and dragged. */
  public List<Line> getLines() {
    // Lines exist only after the build, so this builds first.
    getAreas();
    return lines;
  }

  public int getAreaCount() {
    return getAreas().size();
  }

  /** Thumbnail shown for this layout in a strip; 0 when it is drawn instead. */
  public int getThumbRes() {
    return 0;
  }

  /**
   * Cuts the area at index with a line at ratio of its height (HORIZONTAL) or width (VERTICAL).
   * The first part keeps the index, the second follows it.
   */
  public void addLine(int index, Orientation orientation, float ratio) {
    Area area = getAreas().get(index);
    Line line;
    if (orientation == Orientation.HORIZONTAL) {
      // With the area running from 0.5 to 1 and a ratio of 0.5, the line sits at 0.75.
      float y = area.top.position + ratio * (area.bottom.position - area.top.position);
      line = new Line(orientation, y, area.left, area.right);
      areas.add(index + 1, new Area(area.left, line, area.right, area.bottom));
      // The old area keeps its index and shrinks to the top part.
      area.bottom = line;
    } else {
      float x = area.left.position + ratio * (area.right.position - area.left.position);
      line = new Line(orientation, x, area.top, area.bottom);
      areas.add(index + 1, new Area(line, area.top, area.right, area.bottom));
      area.right = line;
    }
    lines.add(line);
  }

  /** Cuts the area at index into parts equal strips, in order. */
  public void cutEqually(int index, int parts, Orientation orientation) {
    // Each step cuts the last piece off: for 3 parts the ratios are 2/3, then 1/2, giving thirds
    // in order. A count of 0 or 1 cuts nothing.
    for (int i = parts - 1; i > 0; i--) {
      addLine(index, orientation, i / (float) (i + 1));
    }
  }

  /**
   * Builds specs[variant] (variant 0 when out of range): '-' stacks rows and '|' sets columns
   * side by side, each digit the number of equal pieces in that row or column; "-13" is a whole
   * row over a row of three.
   */
  protected void cutGrid(String[] specs, int variant) {
    // An out-of-range variant falls back to the first spec rather than throwing.
    String spec = specs[variant >= 0 && variant < specs.length ? variant : 0];
    // '-' cuts with horizontal lines, so the outer pieces are rows. Any other first character
    // gives columns.
    Orientation outer = spec.charAt(0) == '-' ? Orientation.HORIZONTAL : Orientation.VERTICAL;
    Orientation inner = outer == Orientation.HORIZONTAL ? Orientation.VERTICAL : Orientation.HORIZONTAL;
    // One digit per row or column, so "-13" has two.
    int rows = spec.length() - 1;
    cutEqually(0, rows, outer);
    // from the last row up, so the indices of the rows not yet cut stay the same
    for (int i = rows - 1; i >= 0; i--) {
      cutEqually(i, spec.charAt(i + 1) - '0', inner);
    }
  }
}
