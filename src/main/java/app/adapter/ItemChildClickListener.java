/*
 * Forwards a click on a child view of an item to the adapter's onItemChildClickListener, passing
 * the adapter, the clicked view and the holder's adapter position; nothing happens when no
 * listener is set.
 */
package app.adapter;

import android.view.View;

public class ItemChildClickListener implements View.OnClickListener {
    public final BaseViewHolder holder;

    public ItemChildClickListener(BaseViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        BaseAdapter baseAdapter = holder.adapter;
        BaseAdapter.OnItemChildClickListener onItemChildClickListener = baseAdapter.onItemChildClickListener;

        if (onItemChildClickListener != null) {
            int position = holder.getAdapterPosition();
            // throw null raises a NullPointerException when the holder has no adapter.
            if (holder.adapter == null) throw null;
            // A negative position is reported as position 0 rather than passed through.
            int reportedPosition = 0;
            if (position >= 0) {
                int currentPosition = holder.getAdapterPosition();
                if (holder.adapter == null) throw null;
                reportedPosition = currentPosition;
            }

            onItemChildClickListener.onItemChildClick(baseAdapter, view, reportedPosition);
        }
    }
}
