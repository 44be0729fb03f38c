/*
 * Opens the app's private preferences file, named after the package. One editor at a time is held
 * in a static field: edit() sets it, and apply() writes and clears it. Both methods lock on the
 * class.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import common.context.AppContext;

/**
 * The app's default preferences: getPrefs, then edit(prefs).putX(...), then apply() writes the
 * edit that edit() opened.
 */
public final class PrefsStore {
    private static SharedPreferences.Editor editor;

    private PrefsStore() {
    }

    public static SharedPreferences getPrefs() {
        Context context = AppContext.getContext();
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static synchronized SharedPreferences.Editor edit(SharedPreferences prefs) {
        editor = prefs.edit();
        return editor;
    }

    public static synchronized void apply() {
        if (editor != null) {
            editor.apply();
            // The field is cleared so that a second apply() with no new edit() does nothing.
            editor = null;
        }
    }
}
