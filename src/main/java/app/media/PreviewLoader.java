/*
 * Restores the album selection stored in the activity's album collection. It points the cursor and
 * the spinner at that stored position, builds an Album from the cursor row and passes it to the
 * activity.
 */
package app.media;

import android.database.Cursor;

import com.zhihu.matisse.internal.entity.Album;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.internal.ui.widget.AlbumsSpinner;
import com.zhihu.matisse.ui.MatisseActivity;

/**
 *
 * 按当前选中位置刷新选择器，并把游标对应的条目交给页面
 */
public class PreviewLoader implements Runnable {

    public final MatisseActivity activity;

    public final Cursor cursor;

    public PreviewLoader(MatisseActivity activity, Cursor cursor) {
        this.activity = activity;
        this.cursor = cursor;
    }

    @Override
    public void run() {
        // The cursor must sit on the stored row before Album.valueOf reads it further down.
        cursor.moveToPosition(activity.albumCollection.position);
        AlbumsSpinner selector = activity.albumsSpinner;
        int currentItem = activity.albumCollection.position;
        // Highlights the row in the popup, then has the spinner apply the same position with the
        // activity as context.
        selector.popup.setSelection(currentItem);
        selector.select(activity, currentItem);

        Album album = Album.valueOf(cursor);
        // The "All" album counts one more (the capture cell) only while capture is on.
        if (album.isAll() && SelectionSpec.getInstance().capture) {
            album.count += 1;
        }

        activity.onAlbumSelected(album);
    }
}
