package app.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.cyraFen.util.Notification.AlarmUtil$AlarmReceiver;

/**
 * The daily alarm's shared parts: the context the alarm code works with, the alarm manager and the
 * pending intent that brings the alarm to AlarmUtil$AlarmReceiver.
 */
public class AlarmUtil {

    public static class Companion {
        public static Context context;

        public static AlarmManager getAlarmManager(Context context) {
            // Any context works, since the system service is looked up through it.
            return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        }

        // One request code, so a new alarm replaces the pending one and its extras.
        public static PendingIntent createPendingIntent(Context context, String title, String text,
                long intervalMillis, String key, int index) {
            Intent intent = new Intent(context, AlarmUtil$AlarmReceiver.class);
            intent.putExtra("TITLE", title);
            intent.putExtra("TEXT", text);
            intent.putExtra("INTERVALMILLIS", intervalMillis);
            intent.putExtra("LOOPKEY", key);
            intent.putExtra("LOOPINDEX", index);
            // Request code 0 and the same receiver make the system treat every call as the same
            // PendingIntent; FLAG_UPDATE_CURRENT swaps in these extras. FLAG_IMMUTABLE sets the
            // mutability that newer platforms require.
            return PendingIntent.getBroadcast(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
    }
}
