/*
 * Sets per-item offsets for a grid: every item gets edgeSpacing on the left and right and spacing
 * below, and when includeEdge is on, items in the first row also get spacing above.
 */
package app.adapter.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public int spanCount;
    public int spacing, edgeSpacing;
    public boolean includeEdge;

    public GridSpacingDecoration(int spanCount, boolean includeEdge, int spacing, int edgeSpacing) {
        this.includeEdge = includeEdge;
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.edgeSpacing = edgeSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        int position = holder != null ? holder.getLayoutPosition() : -1;

        // With spanCount 3, positions 0 to 2 get top spacing and position 3 gets 0; a missing
        // holder gives position -1, which also counts as first row.
        if (includeEdge && position < spanCount) { //top edge
            outRect.top = spacing;
        } else {
            outRect.top = 0;
        }

        outRect.left = edgeSpacing;
        outRect.right = edgeSpacing;
        outRect.bottom = spacing; // item bottom
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

    }
}
