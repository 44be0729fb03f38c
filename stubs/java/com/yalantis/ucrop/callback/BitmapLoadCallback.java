package com.yalantis.ucrop.callback;

import android.graphics.Bitmap;
import android.net.Uri;

import com.yalantis.ucrop.model.ExifInfo;

/**
 * Stand-in for the uCrop library (not served here): the result of
 * BitmapLoadUtils.decodeBitmapInBackground, given on the main thread.
 */
public interface BitmapLoadCallback {
    void onBitmapLoaded(Bitmap bitmap, ExifInfo exifInfo, Uri imageInputUri, Uri imageOutputUri);

    void onFailure(Exception bitmapWorkerException);
}
