/*
 * Declares a fixed set of named int constants as literals rather than reading them from another
 * class. Each field is a compile-time constant, so its value is copied into callers when they
 * compile, and a changed value reaches a caller only once that caller is rebuilt.
 */
package app.photoeditor.res;

/*
 * package name: app.photoeditor.res
 */

public final class DrawableIds2 {

    public static final int ic_launcher = 2131558400;
    public static final int ic_launcher_round = 2131558402;

    /**
     * From here through image_ic_undo_disable the values climb by one, 2131558403 to 2131558420,
     * and no value in the class repeats.
     */
    public static final int image_ic_adjust = 2131558403;


    public static final int image_ic_cancel = 2131558404;
    public static final int image_ic_cancel_pressed = 2131558405;

    public static final int image_ic_clip = 2131558406;
    public static final int image_ic_clip_checked = 2131558407;
    public static final int image_ic_delete = 2131558408;


    public static final int image_ic_doodle = 2131558409;
    public static final int image_ic_doodle_checked = 2131558410;
    public static final int image_ic_mosaic = 2131558411;
    public static final int image_ic_mosaic_checked = 2131558412;


    public static final int image_ic_ok = 2131558413;
    public static final int image_ic_ok_pressed = 2131558414;


    public static final int image_ic_rotate = 2131558415;
    public static final int image_ic_rotate_pressed = 2131558416;

    public static final int image_ic_text = 2131558417;
    public static final int image_ic_text_checked = 2131558418;
    public static final int image_ic_undo = 2131558419;
    public static final int image_ic_undo_disable = 2131558420;


}
