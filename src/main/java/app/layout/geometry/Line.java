package app.layout.geometry;

/**
 * A straight line of a puzzle layout. Its position is a fraction of the view's height (horizontal
 * line) or width (vertical line); it runs from the perpendicular line start to end.
 */
public class Line {
  public final Orientation orientation;
  public float position;
  /**
   * Null for the four edges of the view.
   */
  public final Line start;
  public final Line end;

  public Line(Orientation orientation, float position, Line start, Line end) {
    this.orientation = orientation;
    this.position = position;
    this.start = start;
    this.end = end;
  }
}
