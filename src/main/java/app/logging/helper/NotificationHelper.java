/*
 * Looks up the system notification service from a context and casts it to NotificationManager.
 */
package app.logging.helper;

import android.app.NotificationManager;
import android.content.Context;

public class NotificationHelper {

    public static NotificationManager getNotificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
