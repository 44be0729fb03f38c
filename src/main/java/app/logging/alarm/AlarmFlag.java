package app.logging.alarm;

import android.content.Context;

/** Remembers whether the daily alarm has been scheduled. */
public class AlarmFlag {

    public static void save(Context context, boolean flag) {
        // apply writes in the background, but the new value can be read at once from the same
        // preferences.
        context.getSharedPreferences("notify_info", Context.MODE_PRIVATE).edit()
                .putBoolean("alarm_flag", flag).apply();
    }
}
