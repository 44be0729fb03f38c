package com.yalantis.ucrop.util;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.exifinterface.media.ExifInterface;

import com.yalantis.ucrop.callback.BitmapLoadCallback;
import com.yalantis.ucrop.model.ExifInfo;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the uCrop library (not served here): decodes a picture Uri off the main thread,
 * sampled down while both sides stay at least the required size, and reports it with its exif
 * orientation on the main thread.
 */
public final class BitmapLoadUtils {
    private BitmapLoadUtils() {
    }

    public static void decodeBitmapInBackground(Context context, Uri imageInputUri, Uri imageOutputUri,
                                                int requiredWidth, int requiredHeight,
                                                BitmapLoadCallback loadCallback) {
        ContentResolver resolver = context.getApplicationContext().getContentResolver();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                Bitmap bitmap = decode(resolver, imageInputUri, requiredWidth, requiredHeight);
                ExifInfo exifInfo = readExif(resolver, imageInputUri);
                main.post(() -> loadCallback.onBitmapLoaded(bitmap, exifInfo, imageInputUri, imageOutputUri));
            } catch (Exception e) {
                main.post(() -> loadCallback.onFailure(e));
            }
        }, "bitmap-load").start();
    }

    private static Bitmap decode(ContentResolver resolver, Uri uri, int requiredWidth, int requiredHeight)
            throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = resolver.openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("Not a picture: " + uri);
        }
        int sample = 1;
        while (options.outWidth / (sample * 2) >= requiredWidth && options.outHeight / (sample * 2) >= requiredHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap;
        try (InputStream in = resolver.openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("Cannot decode " + uri);
        }
        return bitmap;
    }

    private static ExifInfo readExif(ContentResolver resolver, Uri uri) {
        try (InputStream in = resolver.openInputStream(uri)) {
            ExifInterface exif = new ExifInterface(in);
            return new ExifInfo(exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL),
                    exif.getRotationDegrees());
        } catch (Exception e) {
            return new ExifInfo(ExifInterface.ORIENTATION_UNDEFINED, 0);
        }
    }
}
