package app;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import app.logging.LogUtil;

/**
 * Records an uncaught exception with the analytics service and the log, then hands it on to the
 * handler that was in place before this one.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public Context context;
    /**
     * Captured when this handler is created, so create it before installing it as the default, or
     * crashes would be passed back to itself.
     */
    public final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        LogUtil.error("crash in " + thread.getName() + ": " + e);
        if (context != null) {
            MobclickAgent.reportError(context, e);
        }
        if (previous != null) {
            previous.uncaughtException(thread, e);
        }
    }
}
