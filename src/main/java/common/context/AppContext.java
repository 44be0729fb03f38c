package common.context;

import android.content.Context;

/**
 * The one home of the application context (also read as App, ContextHolder and the other
 * AppContext classes of the decompiled code). The application sets it at start.
 */
public final class AppContext {
    private static Context context;

    private AppContext() {
    }

    public static void setContext(Context value) {
        context = value.getApplicationContext() != null ? value.getApplicationContext() : value;
    }

    public static Context getContext() {
        return context;
    }
}
