package app.layout.geometry;

import android.graphics.RectF;

/** One area of a puzzle layout: the part of the view between four lines. */
public class Area {
  public Line left;
  public Line top;
  public Line right;
  public Line bottom;

  /**
   * Sides are shared Line objects, so moving one line moves every area that has it as a side.
   */
  public Area(Line left, Line top, Line right, Line bottom) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }

  public Area(Area other) {
    this(other.left, other.top, other.right, other.bottom);
  }

  /** Writes this area's rectangle in a view of the given size into out. */
  public void getRect(RectF out, float width, float height) {
    // Positions are fractions: with width 1000 and left at 0.25, the left edge is at 250.
    out.set(left.position * width, top.position * height, right.position * width, bottom.position * height);
  }

  public boolean hasSide(Line line) {
    // Compared by identity, not by position.
    return left == line || top == line || right == line || bottom == line;
  }
}
