package app.photoeditor.res;

/**
 * Colour ids, each the R.color entry of the same name.
 */
public final class ColorIds {
    /**
     * Read from R, so it always names the built colour resource.
     */
    public static final int image_color_accent = R.color.image_color_accent;
}
