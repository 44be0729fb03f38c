/*
 * Wraps one RecyclerView item view, caching child views by id so repeated lookups skip
 * findViewById, and returns itself from setVisible so calls can be chained; ItemChildClickListener
 * reads its adapter field on each click.
 */
package app.adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashSet;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public final SparseArray<View> views = new SparseArray<>();
    public BaseAdapter adapter;

    public final LinkedHashSet<Integer> childClickIds = new LinkedHashSet<>();

    @Deprecated
    public View itemView;

    public BaseViewHolder(View view) {
        super(view);
        itemView = view;
    }

    /**
     * A miss stores whatever findViewById returned, including null, so a stored null makes the
     * next call search again; the cast is unchecked, so a wrong T fails at the caller.
     */
    public <T extends View> T getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }

    public BaseViewHolder setVisible(int viewId, boolean visible) {
        View view = getView(viewId);
        view.setVisibility(visible ? View.VISIBLE : View.GONE);

        return this;
    }
}
