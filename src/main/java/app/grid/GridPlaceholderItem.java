package app.grid;

import c.k.a.a.a;

public class GridPlaceholderItem extends a {

  /**
   * Neither constructor stores its arguments.
   */
  public GridPlaceholderItem(int emptyOption) {
  }

  public GridPlaceholderItem(int emptyOption, boolean val) {
  }

}
