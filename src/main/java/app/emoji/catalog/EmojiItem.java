package app.emoji.catalog;

/**
 * One entry of EmojiCatalog: a drawable id, and whether the entry is checked (the catalog checks
 * its category entries and leaves the items of a group unchecked).
 */
public class EmojiItem {
    public final int drawableId;
    public final boolean checked;

    public EmojiItem(int drawableId) {
        // Unchecked by default, as the items of a group are.
        this(drawableId, false);
    }

    public EmojiItem(int drawableId, boolean checked) {
        this.drawableId = drawableId;
        this.checked = checked;
    }
}
