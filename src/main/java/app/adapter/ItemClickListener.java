/*
 * Forwards an item click to the adapter's onItemClickListener with the holder's adapter position.
 */
package app.adapter;

import android.view.View;

public class ItemClickListener implements View.OnClickListener {
    public final BaseAdapter adapter;
    public final BaseViewHolder holder;

    public ItemClickListener(BaseAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Unlike ItemChildClickListener, a negative position (RecyclerView.NO_POSITION, -1) is
        // passed on unchanged.
        int position = holder.getAdapterPosition();
        if (this.adapter == null) {
            throw null;
        }

        adapter.onItemClickListener.onItemClick(adapter, view, position);
    }
}
