/*
 * Thin wrappers around android.util.Log with fixed-tag overloads and an enum that pairs each level
 * with Log's priority constant.
 */
package app.logging;

import android.util.Log;

public class LogUtil {

    /**
     * 日志级别控制开关
     */
    public static LogLevel level = LogLevel.VERBOSE;

    /**
     * The check compares two enum constants, not the level field.
     */
    public static void error(String tag, String msg) {
        if (LogLevel.VERBOSE.priority > LogLevel.ERROR.priority) {
            return;
        }

        Log.e(tag, msg);
    }

    public static void debug(String tag, String msg) {
        if (LogLevel.VERBOSE.priority > LogLevel.DEBUG.priority) {
            return;
        }
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        if (LogLevel.VERBOSE.priority > LogLevel.INFO.priority) {
            return;
        }
        Log.i(tag, msg);
    }

    /** Logs at an android.util.Log priority (2 VERBOSE to 7 ASSERT). */
    public static void log(int priority, String tag, String msg) {
        Log.println(priority, tag, msg);
    }

    /**
     * The overloads without a tag send their message under the tag "LogUtil".
     */
    public static void debug(String msg) {
        debug("LogUtil", msg);
    }

    public static void info(String msg) {
        info("LogUtil", msg);
    }

    public static void error(String msg) {
        error("LogUtil", msg);
    }

    /**
     * The declaration order follows ascending Log priority, from VERBOSE (lowest) to ASSERT
     * (highest).
     */
    public enum LogLevel {
        VERBOSE(Log.VERBOSE), DEBUG(Log.DEBUG), INFO(Log.INFO), WARN(Log.WARN), ERROR(Log.ERROR), ASSERT(Log.ASSERT);

        public final int priority;

        LogLevel(int priority) {
            this.priority = priority;
        }
    }

}
