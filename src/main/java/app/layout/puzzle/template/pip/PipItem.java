package app.layout.puzzle.template.pip;

/** A pip layout in the pip strip, shown by its thumbnail. */
public class PipItem extends PipLayout {
  public int thumbRes;

  /**
   * thumbRes is shown in the strip instead of a drawn preview.
   */
  public PipItem(int index, int thumbRes) {
    super(index);
    this.thumbRes = thumbRes;
  }

  @Override
  public int getThumbRes() {
    return thumbRes;
  }
}
