package app.analytics;

import android.annotation.SuppressLint;
import android.content.Context;

import app.CrashHandler;
import app.text.StringHelper;

import common.context.AppContext;

import com.bramerel.editor.picsart.photocut.MyApplication;
import com.umeng.analytics.MobclickAgent;

/* Analytics class
 * It will handle the logic about the analytics in the project
 * and installs the crash handler for uncaught exceptions
 */
public class Analytics {
    /**
     * Holds a context in a static field, so the lint warning about leaking it is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    public static Analytics instance;
    public Context context;
    public CrashHandler crashHandler;

    public Analytics(Context context) {
        this.context = context;
        crashHandler = new CrashHandler();
        crashHandler.context = this.context;
        // Constructing this object replaces the process-wide uncaught exception handler, so build
        // it only once.
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);
    }

    /**
     * Not synchronized, so concurrent first calls may build two instances and install the handler
     * twice.
     */
    public static Analytics getInstance() {
        if(instance == null) {
            instance = new Analytics(AppContext.getContext());
        }

        return instance;
    }

    /* Track event in the analytics service
     * The event id is suffixed with the value from the application
     */
    public void trackEvent(String eventType, String eventValue) {
        // The event id gets the application suffix appended, so one event type maps to separate
        // ids per suffix.
        MobclickAgent.onEvent(
                context,
                StringHelper.newBuilder(eventType).append(MyApplication.instance.eventSuffix).toString(),
                eventValue);
    }
}
