package com.filter.library.model;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

import app.logging.LogUtil;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import jp.co.cyberagent.android.gpuimage.GPUImage;

/** Makes the strip's thumbnails: the image, made small, under each item's filter. */
public class FilterSelector {
    /** The long side of a thumbnail, in pixels. */
    public static final int THUMB_SIZE = 160;

    public final Context context;
    public Bitmap image;

    public FilterSelector(Context context) {
        this.context = context;
    }

    /**
     * Renders the thumbnails off the main thread and gives them on it, one event an item. Where
     * GPUImage can't render (no EGL), the filtered items keep no thumbnail.
     */
    public Observable<FilterEvent> observe(List<FilterItem> items) {
        return Observable.<FilterEvent>create(emitter -> {
            if (image == null) {
                emitter.onComplete();
                return;
            }
            float scale = Math.min(1f, THUMB_SIZE / (float) Math.max(image.getWidth(), image.getHeight()));
            Bitmap thumb = Bitmap.createScaledBitmap(image, Math.max(1, Math.round(image.getWidth() * scale)),
                    Math.max(1, Math.round(image.getHeight() * scale)), true);
            GPUImage gpuImage = null;
            for (int i = 0; i < items.size(); i++) {
                FilterItem item = items.get(i);
                if (item.filter == null) {
                    emitter.onNext(new FilterEvent(i, thumb));
                    continue;
                }
                try {
                    if (gpuImage == null) {
                        gpuImage = new GPUImage(context);
                    }
                    gpuImage.setFilter(item.filter);
                    emitter.onNext(new FilterEvent(i, gpuImage.getBitmapWithFilterApplied(thumb)));
                } catch (Throwable e) {
                    LogUtil.error("FilterSelector", "no filter thumbnails: " + e);
                    break;
                }
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
