package app.usage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Counts the app's launches and the days it was used, in the "day_usage" preferences. The
 * application calls init once a start.
 */
public final class DayUsage {
    /** True when this start is the first one: init created the record. */
    public static boolean firstStart;
    private static SharedPreferences prefs;

    private DayUsage() {
    }

    public static synchronized void init(Context context) {
        prefs = context.getSharedPreferences("day_usage", Context.MODE_PRIVATE);
        // Taken once so that every write in this start agrees on the day.
        long today = today();
        // Read before anything is written, so only the first init after the data is cleared sees
        // the key missing.
        firstStart = !prefs.contains("first_day");
        SharedPreferences.Editor editor = prefs.edit();
        if (firstStart) {
            editor.putLong("first_day", today);
        }
        // prefs still holds the stored count, so this writes the count before this start plus one.
        editor.putInt("launch_count", getLaunchCount() + 1);
        // -1 never equals a day number, so the first start always counts as an active day.
        if (prefs.getLong("last_day", -1) != today) {
            editor.putLong("last_day", today).putInt("active_days", getUseActiveDay() + 1);
        }
        // commit writes synchronously, so the counts are stored before init returns.
        editor.commit();
    }

    public static int getLaunchCount() {
        return prefs == null ? 0 : prefs.getInt("launch_count", 0);
    }

    /** The number of days the app was started on. */
    public static int getUseActiveDay() {
        return prefs == null ? 0 : prefs.getInt("active_days", 0);
    }

    /** Whole days since the first start. */
    public static long getDurationActiveDay() {
        // A missing first_day falls back to today, giving 0.
        return prefs == null ? 0 : today() - prefs.getLong("first_day", today());
    }

    private static long today() {
        long now = System.currentTimeMillis();
        // Adds the zone offset so days break at local midnight. For example, at UTC+8, 20:00 UTC
        // already falls on the next local day.
        return TimeUnit.MILLISECONDS.toDays(now + TimeZone.getDefault().getOffset(now));
    }
}
