package app.layout.puzzle.template.shape;

/** A shape layout in the shape strip, shown by its thumbnail. */
public class ShapeItem extends ShapeLayout {
  public int thumbRes;

  /**
   * thumbRes is shown in the shape strip instead of a drawn preview.
   */
  public ShapeItem(int index, int thumbRes) {
    super(index);
    this.thumbRes = thumbRes;
  }

  @Override
  public int getThumbRes() {
    return thumbRes;
  }
}
