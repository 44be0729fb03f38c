package core.kit.adapter.entity;

import app.adapter.type.ItemType;

/**
 * Base of the list beans: a row of one kind (type 0) unless a bean reports another type.
 */
public class MultiItemBean implements ItemType {

    /**
     * Every bean is row kind 0 unless a subclass overrides this.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
