package com.filter.library.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.editor.picsart.photocut.R;

/** A filter strip item: thumbnail over title, framed while selected. */
public class FilterHolder extends RecyclerView.ViewHolder {
    public final ImageView cover;
    public final TextView name;

    public FilterHolder(View itemView) {
        super(itemView);
        cover = itemView.findViewById(R.id.iv_filter_cover);
        name = itemView.findViewById(R.id.tv_filter_name);
    }
}
