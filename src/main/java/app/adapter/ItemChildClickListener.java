package app.adapter;

import android.view.View;

public class ItemChildClickListener implements View.OnClickListener {
    public final BaseViewHolder holder;

    public ItemChildClickListener(BaseViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        BaseViewHolder viewHolder = holder;
        BaseAdapter baseAdapter = viewHolder.adapter;
        BaseAdapter.OnItemChildClickListener onItemChildClickListener = baseAdapter.onItemChildClickListener;

        // Nothing happens when the adapter has no child click listener registered.
        if (onItemChildClickListener != null) {
            int position = viewHolder.getAdapterPosition();
            if (viewHolder.adapter == null) throw null;
            // A negative position is reported as position 0 rather than passed through.
            int correct = 0;
            if (position >= 0) {
                int position2 = viewHolder.getAdapterPosition();
                if (viewHolder.adapter == null) throw null;
                // no header offset
                correct = 0 + position2;
            }

            onItemChildClickListener.onItemChildClick(baseAdapter, view, correct);
        }
    }
}
