/*
 * Restores a daily notification's settings from shared preferences, reschedules it, and records
 * that an alarm was set. schedule() fills the static fields from the stored JSON the first time it
 * runs in a process, then writes them back through save(). It then works out the next time the
 * clock reaches the saved hour on the hour and sets one exact wake-up alarm whose PendingIntent
 * carries the title, text, key and index. The static fields are the shared state between both
 * methods, and hour -1 means no configuration has been set yet.
 */
package app.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import app.logging.LogUtil;
import app.logging.alarm.AlarmFlag;
import app.util.AlarmUtil;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AlarmScheduler {
    /**
     * Passed into the PendingIntent and persisted with the other fields. Unlike hour, every save()
     * call overwrites it.
     */
    public static int index;

    /**
     * -1 means unset. schedule() reads preferences only while it is negative, and save() only
     * takes a new hour while it is exactly -1.
     */
    public static int hour = -1;
    public static String title = "", text = "", key = "";

    // Restores the saved notification info when needed and schedules the next daily alarm at the saved hour.
    public static void schedule(Context context) {
        if (context == null) {
            return;
        }
        // Once hour has been set in this process, later calls reuse the in-memory fields and skip
        // the preference read.
        if (hour < 0) {
            AlarmUtil.Companion.context = context;

            SharedPreferences prefs = context.getSharedPreferences("notify_info", Context.MODE_PRIVATE);
            String savedInfo = prefs.getString("notify_key_info", "");
            if (!TextUtils.isEmpty(savedInfo)) {
                try {
                    // parse the json from string
                    JSONObject jsonObject = new JSONObject(savedInfo);
                    // getInt and getString throw JSONException on a missing or mistyped key.
                    // Fields are assigned in order, so a failure partway leaves the earlier ones
                    // already updated.
                    hour = jsonObject.getInt("hour");
                    title = jsonObject.getString("title");
                    text = jsonObject.getString("text");
                    key = jsonObject.getString("key");
                    index = jsonObject.getInt("index");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // Nothing stored and nothing set in memory means there is no hour to schedule for, so the
        // method exits before any alarm or flag is written.
        if (hour < 0)
            return;

        if (AlarmUtil.Companion.context == null) {
            AlarmUtil.Companion.context = context;
        }
        // hour is already non-negative here, so save() keeps it and only rewrites the other fields
        // and the stored JSON.
        save(hour, title, text, key, index);

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        Calendar now = Calendar.getInstance();
        // Example: with hour 8 at 09:30, calendar is today 08:00:00, which is already past, so one
        // day is added and the alarm lands tomorrow at 08:00. At 07:00 it stays today.
        if (now.after(calendar)) {
            calendar.add(Calendar.DATE, 1);
        }
        final long millis = calendar.getTimeInMillis();
        Context alarmContext = AlarmUtil.Companion.context;
        if (alarmContext == null) {
            LogUtil.error("[Unity-AlarmUtil]", "AlarmUtil setAlarmRepeating context is null");
        } else {
            AlarmManager manager = AlarmUtil.Companion.getAlarmManager(alarmContext);
            if (manager != null) {
                Calendar alarmTime = Calendar.getInstance();
                alarmTime.setTimeInMillis(millis);
                LogUtil.info("[Unity-AlarmUtil]",
                        "[setAlarmRepeating] called, time = " + alarmTime.getTime() + " title:" + title + " text:" + text
                        + " key:" + key);
                // One day, the repeat interval passed along to the intent.
                PendingIntent intent = AlarmUtil.Companion.createPendingIntent(alarmContext, title, text, AlarmManager.INTERVAL_DAY, key, index);
                // Both calls set a single exact alarm that AlarmManager does not repeat. On API 23
                // and later, setExactAndAllowWhileIdle lets it fire during Doze idle mode.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    manager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, millis, intent);
                } else {
                    manager.setExact(AlarmManager.RTC_WAKEUP, millis, intent);
                }
            } else {
                LogUtil.error("[Unity-AlarmUtil]", "[setAlarmRepeatingMain] manager is null");
            }
        }
        // This runs whether or not either branch above actually set an alarm.
        AlarmFlag.save(AlarmUtil.Companion.context, true);
    }

    /**
     * Overwrites title, text, key and index in memory every time, but takes the hour only when
     * none is set. Example: with hour already 8, save(9, ...) keeps 8 and stores 8. It persists
     * only when AlarmUtil's context is set; otherwise the change lives in memory only.
     */
    public static void save(int hourOfDay, String newTitle, String newText, String newKey, int newIndex) {

        // The hour is only taken when none has been set yet.
        if (hour == -1) hour = hourOfDay;
        title = newTitle;
        text = newText;
        key = newKey;
        index = newIndex;

        Context context = AlarmUtil.Companion.context;
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences("notify_info", Context.MODE_PRIVATE);
            Map<String, Object> map = new HashMap<>();
            // Stores the field, not hourOfDay, so the JSON matches the hour schedule() actually
            // uses. The keys match the ones schedule() reads back.
            map.put("hour", hour);
            map.put("title", newTitle);
            map.put("text", newText);
            map.put("key", newKey);
            map.put("index", newIndex);

            JSONObject jsonObject = new JSONObject(map);
            prefs.edit().putString("notify_key_info", jsonObject.toString()).apply();
        }
    }
}
