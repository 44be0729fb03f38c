package app.layout.geometry;

/** Direction of a layout line: a HORIZONTAL line cuts an area into top and bottom parts. */
public enum Orientation {
  HORIZONTAL,
  /**
   * A VERTICAL line cuts an area into left and right parts.
   */
  VERTICAL
}
