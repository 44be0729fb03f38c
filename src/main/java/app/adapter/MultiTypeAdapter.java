package app.adapter;

import android.util.SparseIntArray;

import app.adapter.type.ItemType;

import java.util.List;

/**
 * BaseAdapter for rows of several kinds: each item reports its type (ItemType) and layouts maps
 * the type to its row layout.
 */
public abstract class MultiTypeAdapter<T, VH extends BaseViewHolder> extends BaseAdapter<T, VH> {
    public SparseIntArray layouts;

    public MultiTypeAdapter(List<T> data) {
        super(data);
    }

    @Override
    public int getDefItemViewType(int position) {
        // Every item must implement ItemType, or this throws ClassCastException.
        return ((ItemType) data.get(position)).getItemType();
    }

    @Override
    public int getLayoutId(int viewType) {
        // A type missing from layouts gives 0.
        return layouts.get(viewType);
    }
}
