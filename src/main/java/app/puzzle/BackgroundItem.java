/*
 * List entry carrying one image resource id for a row to show.
 */
package app.puzzle;

import core.kit.adapter.entity.MultiItemBean;

public class BackgroundItem extends MultiItemBean {
    public int imageRes;

    public BackgroundItem(int imageRes) {
        this.imageRes = imageRes;
    }
}
