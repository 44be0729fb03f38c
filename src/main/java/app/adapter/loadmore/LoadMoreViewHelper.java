/*
 * Holds the load-more state and enabled flag, and shows or hides the end, failure and loading
 * views in a holder by their ids from ViewIds.
 */
package app.adapter.loadmore;

import app.adapter.BaseViewHolder;

import app.photoeditor.res.ViewIds;

/**
 * LoadMoreView manager
 */
public final class LoadMoreViewHelper {
    /**
     * States start at 1, and a new helper begins in STATE_DEFAULT with load more disabled.
     */
    public static final int STATE_DEFAULT = 1, STATE_LOADING = 2, STATE_FAIL = 3, STATE_END = 4;
    public int loadMoreState = STATE_DEFAULT;
    public boolean loadMoreEnabled = false;

    public final void showLoadEnd(BaseViewHolder holder, boolean visible) {
        // An id of 0 leaves the end view untouched.
        final int viewId = ViewIds.load_more_load_end_view;
        if (viewId != 0) {
            holder.setVisible(viewId, visible);
        }
    }

    public final void showLoadFail(BaseViewHolder holder, boolean visible) {
        holder.setVisible(ViewIds.load_more_load_fail_view, visible);
    }

    public final void showLoading(BaseViewHolder holder, boolean visible) {
        holder.setVisible(ViewIds.load_more_loading_view, visible);
    }
}
