package app.grid;

import core.kit.adapter.entity.MultiItemBean;

public class GridPlaceholderItem extends MultiItemBean {

  /**
   * Neither constructor stores its arguments.
   */
  public GridPlaceholderItem(int emptyOption) {
  }

  public GridPlaceholderItem(int emptyOption, boolean val) {
  }

}
