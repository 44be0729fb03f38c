package com.filter.library.model;

import android.graphics.Bitmap;

/** The thumbnail made for the strip's item at position. */
public class FilterEvent {
    public final int position;
    public final Bitmap thumbnail;

    public FilterEvent(int position, Bitmap thumbnail) {
        this.position = position;
        this.thumbnail = thumbnail;
    }
}
