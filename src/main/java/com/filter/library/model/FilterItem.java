package com.filter.library.model;

import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * One entry of the filter strip: its title, its GPUImage filter (null for the original picture),
 * the strength range the 0..100 bar spans (seekParams, null when the filter has no strength) and
 * the thumbnail.
 */
public class FilterItem {
    /** Sets a strength on a filter. */
    public interface Setter<F extends GPUImageFilter> {
        void set(F filter, float value);
    }

    /** Turns the strength bar's progress into the filter's strength. */
    public interface Adjuster {
        void adjust(int progress);
    }

    public boolean selected;
    public final int titleRes;
    public final GPUImageFilter filter;
    public final float[] seekParams;
    public final Adjuster adjuster;
    public int progress;
    public Bitmap thumbnail;

    public FilterItem(int titleRes, GPUImageFilter filter) {
        this.titleRes = titleRes;
        this.filter = filter;
        seekParams = null;
        adjuster = null;
    }

    /** A filter with a strength from..to, set to start. */
    public <F extends GPUImageFilter> FilterItem(int titleRes, F filter, float from, float to, float start, Setter<F> setter) {
        this.titleRes = titleRes;
        this.filter = filter;
        seekParams = new float[]{from, to};
        adjuster = progress -> setter.set(filter, from + (to - from) * progress / 100f);
        progress = Math.round((start - from) * 100 / (to - from));
        adjuster.adjust(progress);
    }
}
