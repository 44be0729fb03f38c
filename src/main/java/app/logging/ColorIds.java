package app.logging;

import com.bramerel.editor.picsart.photocut.R;

/** Colour resource ids used by the notification code. */
public final class ColorIds {
	/**
	 * Read from R, so it always names the built colour resource.
	 */
	public static final int icon_color = R.color.icon_color;
}
