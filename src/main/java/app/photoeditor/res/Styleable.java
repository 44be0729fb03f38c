/*
 * Copies the attribute array of the image_RCRelativeLayout view and the index of each of its
 * attributes; each field holds the R.styleable value of the same name. A view passes the array to
 * obtainStyledAttributes and reads each attribute from the returned TypedArray at the index
 * constant with that attribute's name.
 */
package app.photoeditor.res;

/**
 * Attribute sets of the app's own views and the index of each attribute in its set (R.styleable).
 */
public final class Styleable {
    public static final int[] image_RCRelativeLayout = R.styleable.image_RCRelativeLayout;
    /**
     * Each index is a position within image_RCRelativeLayout and is only meaningful for a
     * TypedArray obtained with that array.
     */
    public static final int image_RCRelativeLayout_image_round_as_circle = R.styleable.image_RCRelativeLayout_image_round_as_circle;
    public static final int image_RCRelativeLayout_image_round_corner = R.styleable.image_RCRelativeLayout_image_round_corner;
    public static final int image_RCRelativeLayout_image_round_corner_top_left = R.styleable.image_RCRelativeLayout_image_round_corner_top_left;
    public static final int image_RCRelativeLayout_image_round_corner_top_right = R.styleable.image_RCRelativeLayout_image_round_corner_top_right;
    public static final int image_RCRelativeLayout_image_round_corner_bottom_left = R.styleable.image_RCRelativeLayout_image_round_corner_bottom_left;
    public static final int image_RCRelativeLayout_image_round_corner_bottom_right = R.styleable.image_RCRelativeLayout_image_round_corner_bottom_right;
    public static final int image_RCRelativeLayout_image_stroke_color_rc = R.styleable.image_RCRelativeLayout_image_stroke_color_rc;
    public static final int image_RCRelativeLayout_image_stroke_width = R.styleable.image_RCRelativeLayout_image_stroke_width;
}
