package app.adapter.type;

/**
 * Allows you to provide a custom view type for each item
 */
public interface ItemType {
    int getItemType();
}
