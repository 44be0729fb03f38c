package app.media;

import android.database.Cursor;

import app.gallery.data.MediaConfig;
import app.gallery.data.MediaEntry;
import app.gallery.ui.widget.EntrySelector;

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
        // The cursor is moved before the entry is read, so the entry matches the selected
        // position.
        cursor.moveToPosition(activity.a_4.position);
        EntrySelector selector = activity.e;
        int currentItem = activity.a_4.position;
        selector.popup.setSelection(currentItem);
        selector.select(activity, currentItem);

        MediaEntry photo = MediaEntry.fromCursor(cursor);
        // Primary entries get one extra count only while the shared config enables extras.
        if (photo.isPrimary() && MediaConfig.Holder.INSTANCE.extraEnabled) {
            photo.count += 1;
        }

        // The entry is handed back to the activity only after the selector shows the same
        // position.
        activity.m(photo)
        ;
    }
}
