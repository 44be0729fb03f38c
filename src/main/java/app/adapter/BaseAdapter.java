/*
 * Binds a data list to a RecyclerView with one row per item, plus a footer row at position
 * data.size() when a load-more listener is set, load-more is enabled and the list is not empty.
 * The footer's state lives in loadMoreView.loadMoreState. Binding the footer in the default state
 * with nextLoadEnable set switches it to loading and asks the listener for the next page. The
 * caller then reports loadMoreComplete, loadMoreFail or loadMoreEnd, and each of these rebinds the
 * footer.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.loadmore.LoadMoreViewHelper;
import app.photoeditor.res.LayoutIds;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The app's list adapter: one row layout, a data list bound row by row in convert, an item click
 * listener, and an optional load-more footer that asks the listener for the next page when it
 * comes into view and shows loading, failed or end.
 */
public abstract class BaseAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * View type of the footer row; a getDefItemViewType override returning this value would have
     * its data row inflated as the footer.
     */
    public static final int LOADING_VIEW = 0x00000222;

    public final int layoutResId;
    /**
     * A List passed in that is an ArrayList is used as is, so changes to it show in the adapter; a
     * LinkedList of 3 items is copied, and null becomes an empty list.
     */
    public ArrayList<T> data;
    /**
     * Set from the parent in each onCreateViewHolder call, so it is null until the first row is
     * created.
     */
    public Context context;
    /**
     * Kept from the first onAttachedToRecyclerView and used to post load requests.
     */
    public RecyclerView recyclerView;
    public OnItemClickListener onItemClickListener;
    public OnItemChildClickListener onItemChildClickListener;

    public LoadMoreListener loadMoreListener;
    public boolean loadMoreEnable;
    /**
     * Starts false and is changed only by setLoadMoreState, so the footer asks for nothing until
     * loadMoreComplete has run while the footer is shown.
     */
    public boolean nextLoadEnable;
    /**
     * Blocks a second request while one is pending; setLoadMoreState clears it.
     */
    public boolean loading;
    public final LoadMoreViewHelper loadMoreView = new LoadMoreViewHelper();
    public final LoadMoreModule loadMoreModule = new LoadMoreModule();

    public BaseAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data instanceof ArrayList ? (ArrayList<T>) data : new ArrayList<>(data != null ? data : new ArrayList<>());
    }

    public BaseAdapter(List<T> data) {
        // Uses layout id 0, so the row layout must come from a getLayoutId override such as
        // MultiTypeAdapter's.
        this(0, data);
    }

    /** Binds one row. */
    public abstract void convert(VH helper, T item);

    public T getItem(int position) {
        // Out-of-range positions, including the footer position data.size(), give null instead of
        // throwing.
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public ArrayList<T> getData() {
        return data;
    }

    public void addData(Collection<? extends T> newData) {
        data.addAll(newData);
        // The inserted range starts at the old size: adding 2 items to 5 notifies positions 5 and
        // 6, and the footer moves after them.
        notifyItemRangeInserted(data.size() - newData.size(), newData.size());
    }

    /** Turns the load-more footer on or off. */
    public void setEnableLoadMore(boolean enable) {
        // The footer count is read before and after the flag change, so a change is notified only
        // when the footer actually appears or disappears.
        int oldCount = getLoadMoreViewCount();
        loadMoreEnable = enable;
        int newCount = getLoadMoreViewCount();
        if (oldCount == 1 && newCount == 0) {
            notifyItemRemoved(data.size());
        } else if (oldCount == 0 && newCount == 1) {
            // A footer that is shown again starts in the default state.
            loadMoreView.loadMoreState = LoadMoreViewHelper.STATE_DEFAULT;
            notifyItemInserted(data.size());
        }
    }

    public int getLoadMoreViewCount() {
        // Empty data hides the footer, so an empty list never asks for more.
        return loadMoreListener != null && loadMoreEnable && !data.isEmpty() ? 1 : 0;
    }

    /** The page asked for has arrived; the footer waits for the next scroll to the end. */
    public void loadMoreComplete() {
        setLoadMoreState(LoadMoreViewHelper.STATE_DEFAULT, true);
    }

    /** There is nothing more to load. */
    public void loadMoreEnd() {
        setLoadMoreState(LoadMoreViewHelper.STATE_END, false);
    }

    public void loadMoreFail() {
        // Keeps nextLoadEnable as it is; a footer in the fail state makes no request when it is
        // bound.
        setLoadMoreState(LoadMoreViewHelper.STATE_FAIL, nextLoadEnable);
    }

    private void setLoadMoreState(int state, boolean next) {
        // With no footer shown there is nothing to rebind, and loading and nextLoadEnable keep
        // their values.
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        loading = false;
        nextLoadEnable = next;
        loadMoreView.loadMoreState = state;
        // Rebinds the footer row so that onBindViewHolder shows the new state.
        notifyItemChanged(data.size());
    }

    @Override
    public int getItemCount() {
        return data.size() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position at or past data.size() is the footer.
        return position < data.size() ? getDefItemViewType(position) : LOADING_VIEW;
    }

    public int getDefItemViewType(int position) {
        return 0;
    }

    /** The row layout of a view type. */
    public int getLayoutId(int viewType) {
        return layoutResId;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        int layout = viewType == LOADING_VIEW ? LayoutIds.load_more_view : getLayoutId(viewType);
        View view = LayoutInflater.from(context).inflate(layout, parent, false);
        VH holder = (VH) new BaseViewHolder(view);
        // The holder keeps a reference back to this adapter.
        holder.adapter = this;
        // Only rows created while onItemClickListener is set get a click listener; setting the
        // listener later leaves existing rows without one.
        if (viewType != LOADING_VIEW && onItemClickListener != null) {
            view.setOnClickListener(new ItemClickListener(this, holder));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        if (holder.getItemViewType() != LOADING_VIEW) {
            convert(holder, getItem(position));
            return;
        }
        int state = loadMoreView.loadMoreState;
        if (state == LoadMoreViewHelper.STATE_DEFAULT && nextLoadEnable) {
            // the footer came into view: ask for the next page once
            loadMoreView.loadMoreState = state = LoadMoreViewHelper.STATE_LOADING;
            // Setting the state to loading first means a rebind of the footer in this state sends
            // no new request.
            if (!loading) {
                loading = true;
                if (recyclerView != null) {
                    // The request is posted to the RecyclerView's queue; without an attached view,
                    // the module asks the listener directly.
                    recyclerView.post(new RefreshRunnable(this));
                } else {
                    loadMoreModule.loadMore();
                }
            }
        }
        // Default and loading both show the loading view; fail and end each show their own view.
        loadMoreView.showLoading(holder, state == LoadMoreViewHelper.STATE_LOADING || state == LoadMoreViewHelper.STATE_DEFAULT);
        loadMoreView.showLoadFail(holder, state == LoadMoreViewHelper.STATE_FAIL);
        loadMoreView.showLoadEnd(holder, state == LoadMoreViewHelper.STATE_END);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Only the first RecyclerView that attaches is kept.
        if (this.recyclerView == null) {
            this.recyclerView = recyclerView;
        }
        // In a grid the footer spans the whole row, and each data row takes one span.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == LOADING_VIEW ? manager.getSpanCount() : 1;
                }
            });
        }
    }

    /** Asks the load-more listener for the next page. */
    public class LoadMoreModule {
        public void loadMore() {
            // Does nothing when no listener is set.
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMoreRequested();
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(BaseAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseAdapter adapter, View view, int position);
    }

    public interface LoadMoreListener {
        void onLoadMoreRequested();
    }
}
