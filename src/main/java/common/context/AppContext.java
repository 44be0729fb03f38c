package common.context;

import android.content.Context;

/**
 * The application context, for code that has no context of its own. The application sets it at
 * start.
 */
public final class AppContext {
    private static Context context;

    private AppContext() {
    }

    public static void setContext(Context value) {
        // Prefers the application context, which outlives any activity, and keeps the given
        // context when that is null.
        context = value.getApplicationContext() != null ? value.getApplicationContext() : value;
    }

    public static Context getContext() {
        return context;
    }
}
