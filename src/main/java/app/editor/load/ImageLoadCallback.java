package app.editor.load;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import c.n.a.p.b;
import c.n.a.q.c_2;

import com.bramerel.editor.picsart.photocut.ui.editor.EditorActivity;

import app.photoeditor.res.BitmapCache;

public class ImageLoadCallback implements b {
	public final EditorActivity editor;

	public ImageLoadCallback(EditorActivity editor) {
		this.editor = editor;
	}

	@Override
	public void a(Bitmap bitmap, c_2 status, Uri requestUri, Uri imageUri) {
		// The bitmap is cached and trimmed before it is shown, so both views share the instance
		// the cache tracks.
		BitmapCache cache = BitmapCache.getInstance();
		cache.bitmaps.add(bitmap);
		cache.trimCache();

		// Both the plain photo view and the GPU view get the same bitmap, keeping the preview and
		// the filter source in step.
		editor.photoView.setImageBitmap(bitmap);
		editor.gpuImageView.setImage(bitmap);
	}

	@Override
	public void b(Exception error) {
		c.j.a.a.e(Log.WARN, "onFailure: setImageUri", error);
	}
}
