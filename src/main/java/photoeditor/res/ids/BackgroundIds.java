/*
 * Gives the eight collage background drawables fixed names under one class, so callers reach them
 * through BackgroundIds rather than R directly; each value is simply the resource id that R holds
 * for the drawable of the same name.
 */
package photoeditor.res.ids;

import app.photoeditor.res.R;

/**
 * The collage backgrounds, each the R.drawable entry of the same name.
 */
public final class BackgroundIds {
    public static final int image_puzzle_bg_1 = R.drawable.image_puzzle_bg_1;
    public static final int image_puzzle_bg_2 = R.drawable.image_puzzle_bg_2;
    public static final int image_puzzle_bg_3 = R.drawable.image_puzzle_bg_3;
    public static final int image_puzzle_bg_4 = R.drawable.image_puzzle_bg_4;
    public static final int image_puzzle_bg_5 = R.drawable.image_puzzle_bg_5;
    public static final int image_puzzle_bg_6 = R.drawable.image_puzzle_bg_6;
    public static final int image_puzzle_bg_7 = R.drawable.image_puzzle_bg_7;
    public static final int image_puzzle_bg_8 = R.drawable.image_puzzle_bg_8;
}
