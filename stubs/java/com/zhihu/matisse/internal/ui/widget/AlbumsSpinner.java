/*
 * Stand-in for the Matisse photo picker library (not served here): the album chooser of the
 * picker's top bar, a label that opens a popup list of the albums.
 */
package com.zhihu.matisse.internal.ui.widget;

import android.content.Context;
import android.database.Cursor;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;

public class AlbumsSpinner {
    public final TextView selected;
    public final ListPopupWindow popup;
    public Cursor cursor;

    public AlbumsSpinner(Context context, TextView selected) {
        this.selected = selected;
        popup = new ListPopupWindow(context);
        popup.setModal(true);
        popup.setAnchorView(selected);
        selected.setOnClickListener(v -> popup.show());
    }

    public void setCursor(Context context, Cursor cursor) {
        this.cursor = cursor;
        popup.setAdapter(new SimpleCursorAdapter(context, android.R.layout.simple_list_item_1, cursor,
                new String[]{"label"}, new int[]{android.R.id.text1}, 0));
    }

    /** Shows the album at position as the chosen one. */
    public void select(Context context, int position) {
        popup.dismiss();
        cursor.moveToPosition(position);
        selected.setText(cursor.getString(cursor.getColumnIndexOrThrow("name")) + " ▾");
    }
}
