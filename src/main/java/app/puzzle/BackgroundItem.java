package app.puzzle;

import c.k.a.a.a;

public class BackgroundItem extends a {
    /**
     * A drawable resource id, shown as the list item's image.
     */
    public int imageRes;

    public BackgroundItem(int imageRes) {
        this.imageRes = imageRes;
    }
}
