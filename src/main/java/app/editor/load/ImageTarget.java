/*
 * Glide target that shows each non-null loaded bitmap in the editor's photo view and adds it to
 * the shared bitmap cache, which is then trimmed.
 */
package app.editor.load;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bramerel.editor.picsart.photocut.ui.editor.EditorActivity;

import app.photoeditor.res.BitmapCache;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

public class ImageTarget extends BitmapImageViewTarget {

	public final EditorActivity activity;

	public ImageTarget(EditorActivity activity, ImageView view) {
		super(view);
		this.activity = activity;
	}

	@Override
	public void setResource(Bitmap resource) {
		// With no super call, the bitmap reaches only activity.photoView, and a null resource
		// changes nothing.
		if (resource != null) {
			activity.photoView.setImageBitmap(resource);
			BitmapCache cache = BitmapCache.getInstance();
			cache.bitmaps.add(resource);
			cache.trimCache();
		}
	}
}
