/*
 * Wraps a call to the adapter load-more module's loadMore as a Runnable, so it can run later.
 */
package app.adapter;

public class RefreshRunnable implements Runnable {
    public final BaseAdapter adapter;

    public RefreshRunnable(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.loadMoreModule.loadMore();
    }
}
