/*
 * Holds a single SharedPreferences handle for the private file PaintSharedPreferences, created
 * lazily by getInstance.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

public class PaintPrefs {
    public SharedPreferences prefs;
    public static PaintPrefs instance;

    public PaintPrefs(Context context) {
        prefs = context.getSharedPreferences("PaintSharedPreferences", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that two threads cannot both create it; later calls ignore their context
     * argument.
     */
    public static synchronized PaintPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new PaintPrefs(context);
        }
        return instance;
    }
}
