/*
 * Holds a spacing value that the only constructor fixes at 0.
 */
package app.adapter.spacing;

public class ItemSpacing {
    public final float spacing;

    public ItemSpacing() {
        spacing = 0;
    }
}
