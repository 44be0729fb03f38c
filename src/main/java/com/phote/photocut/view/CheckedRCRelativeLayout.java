package com.phote.photocut.view;

import android.content.Context;
import android.util.AttributeSet;

import app.widget.RoundedRelativeLayout;

/**
 * A rounded frame of a list item that shows its stroke (width from image_stroke_width) only while
 * checked.
 */
public class CheckedRCRelativeLayout extends RoundedRelativeLayout {
    public final int checkedStrokeWidth;
    public boolean checked;

    public CheckedRCRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        checkedStrokeWidth = strokeWidth;
        strokeWidth = 0;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        setStrokeWidth(checked ? checkedStrokeWidth : 0);
    }
}
