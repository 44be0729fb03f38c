/*
 * Multi-item list entry built from a drawable id, optionally with a checked flag.
 */
package app.grid;

import core.kit.adapter.entity.MultiItemBean;

public class GridPlaceholderItem extends MultiItemBean {

  public GridPlaceholderItem(int drawableId) {
  }

  public GridPlaceholderItem(int drawableId, boolean checked) {
  }

}
