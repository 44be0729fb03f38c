package com.filter.library.model;

import android.graphics.Bitmap;

/** The thumbnail (value) made for the strip's item at position. */
public class FilterEvent {
    public final int position;
    public final Bitmap value;

    public FilterEvent(int position, Bitmap value) {
        this.position = position;
        this.value = value;
    }
}
