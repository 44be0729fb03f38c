/*
 * Receives the result of a uCrop bitmap load for the editor. A loaded bitmap is added to the
 * shared bitmap cache, the cache is trimmed, and the same bitmap is shown in both the photo view
 * and the GPU image view; failures are only logged.
 */
package app.editor.load;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import com.yalantis.ucrop.callback.BitmapLoadCallback;
import com.yalantis.ucrop.model.ExifInfo;

import com.bramerel.editor.picsart.photocut.ui.editor.EditorActivity;

import app.logging.LogUtil;
import app.photoeditor.res.BitmapCache;

public class ImageLoadCallback implements BitmapLoadCallback {
	public final EditorActivity editor;

	public ImageLoadCallback(EditorActivity editor) {
		this.editor = editor;
	}

	@Override
	public void onBitmapLoaded(Bitmap bitmap, ExifInfo exifInfo, Uri imageInputUri, Uri imageOutputUri) {
		BitmapCache cache = BitmapCache.getInstance();
		cache.bitmaps.add(bitmap);
		cache.trimCache();

		editor.photoView.setImageBitmap(bitmap);
		editor.gpuImageView.setImage(bitmap);
	}

	@Override
	public void onFailure(Exception error) {
		LogUtil.log(Log.WARN, "onFailure: setImageUri", String.valueOf(error));
	}
}
