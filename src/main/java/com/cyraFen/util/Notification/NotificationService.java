/*
 * Posts a user notification from the TITLE and TEXT extras of each intent, at most once in any 24
 * hours. The time of each posting is written to shared preferences and checked before the next
 * one. On Android 8.0 and later, onCreate first creates channel 'unity-game1' and goes foreground
 * with a notification built from AlarmScheduler.text. A service started through
 * startForegroundService must do this. Preferences are reached through the static context in
 * AlarmUtil, which is filled here or by the alarm receiver.
 */
package com.cyraFen.util.Notification;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;

import app.alarm.AlarmScheduler;
import app.logging.ColorIds;
import app.logging.DrawableIds;
import app.logging.LogUtil;
import app.logging.StringIds;
import app.logging.helper.NotificationHelper;
import app.text.StringHelper;

import app.util.AlarmUtil;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

public class NotificationService extends IntentService {

    public NotificationService() {
        super("NotificationService");
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Fills the shared static context when no receiver has done so yet; onHandleIntent reads
        // preferences through it.
        if (AlarmUtil.Companion.context == null) {
            AlarmUtil.Companion.context = this;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 创建通知渠道（Android 8.0及以上版本需要）
            NotificationChannel channel = new NotificationChannel(
                    "unity-game1",
                    "unity-game1",
                    NotificationManager.IMPORTANCE_HIGH);

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager == null)
                return;

            notificationManager.createNotificationChannel(channel);

            // 创建前台服务通知
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "unity-game1");
            builder.setContentText(AlarmScheduler.text);
            builder.setSmallIcon(DrawableIds.icon_small);

            // This notification goes to startForeground under id 1 with no tag. The user
            // notification uses id 1 with a tag, and since tag and id together identify a
            // notification, neither replaces the other.
            Notification notification = builder.build();

            // 启动前台服务
            startForeground(1, notification);
        }
    }

    @Override
    public void onHandleIntent(Intent intent) {
        LogUtil.info("[Unity"
                + "-NotificationService" + "]", StringHelper.newBuilder("onHandleIntent call：").append(intent.getAction()).toString());

        String title = intent.getStringExtra("TITLE");
        String text = intent.getStringExtra("TEXT");
        // A missing or empty title or text ends here without posting or recording a time, so it
        // does not start the 24-hour suppression.
        if(title == null || title.isEmpty() || text == null || text.isEmpty()) {
            return;
        }

        SharedPreferences prefs = AlarmUtil.Companion.context.getSharedPreferences("pre_file_name",
                Context.MODE_PRIVATE);
        // Holds the time of the last posting in milliseconds; 0 means nothing has been posted yet.
        long remindTime = prefs.getLong("pre_name_canceled_notify", 0);
        boolean remindedToday = false;
        if (remindTime != 0) {
            long currentTime = System.currentTimeMillis();
            long diffTime = currentTime - remindTime;
            // Example: a posting 10 hours ago gives a diff of 36,000,000, under INTERVAL_DAY's
            // 86,400,000, so this one is skipped. A stored time in the future gives a negative
            // diff and does not suppress.
            if (diffTime > 0 && diffTime < AlarmManager.INTERVAL_DAY) {
                remindedToday = true;
            }
        }
        if (remindedToday) {
            LogUtil.debug("[Unity"
                    + "-NotificationService" + "]", "Do't show today.....");
            return;
        }

        // Without a NotificationManager nothing is posted and no time is recorded.
        if(NotificationHelper.getNotificationManager(this) == null) {
            return;
        }

        Intent launchIntent = new Intent();
        // The target activity's class name comes from a string resource. CLEAR_TOP together with
        // SINGLE_TOP brings an existing instance forward instead of stacking a new one.
        launchIntent.setClassName(this, getResources().getString(StringIds.target_package));
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across postings and
        // refreshes its extras.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, launchIntent
                , PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationManager notificationManager = NotificationHelper.getNotificationManager(this);

        int color = ContextCompat.getColor(this, ColorIds.icon_color);
        Notification.Builder notificationBuilder;
        Notification notification;
        // The user notification uses channel 'unity-game', which is separate from the foreground
        // channel 'unity-game1'. Creating a channel that already exists does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {// 8.0以上
            final String id = "unity-game";
            final int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(id, id, importance);
            NotificationManager channelManager = NotificationHelper.getNotificationManager(this);
            channelManager.createNotificationChannel(channel);

            notificationBuilder = new Notification.Builder(this, id);
            notificationBuilder.setChannelId(id);
            notificationBuilder.setContentTitle(title);
            notificationBuilder.setContentText(text);
            notificationBuilder.setContentIntent(contentIntent);
            notificationBuilder.setColor(color);
            notificationBuilder.setSmallIcon(DrawableIds.icon_small);

            Bitmap icon = BitmapFactory.decodeResource(getResources(), DrawableIds.icon_large);
            notificationBuilder.setLargeIcon(icon);
            notificationBuilder.setAutoCancel(true);
            notification = notificationBuilder.build();
        } else {
            // Channels do not exist below 8.0, so this id has no effect on this path.
            final String id = "unity-game";

            final int smallIcon = DrawableIds.icon_small;

            Bitmap largeIcon = BitmapFactory.decodeResource(getResources(), DrawableIds.icon_large);

            NotificationCompat.Builder compatBuilder = new NotificationCompat.Builder(this, id);
            // Titles longer than 5 * 1024 = 5120 characters are cut to that length, on this path
            // only.
            compatBuilder.setContentTitle(title.length() > 5*1024 ? title.subSequence(0, 5*1024) : title);
            compatBuilder.setContentText(text);
            compatBuilder.setContentIntent(contentIntent);
            compatBuilder.setSmallIcon(smallIcon);
            compatBuilder.setColor(color);
            if (largeIcon != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
                // 大图标超出上限时按比例缩小
                Resources resources = getResources();
                final int largeIconWidth = resources.getDimensionPixelSize(
                        androidx.core.R.dimen.compat_notification_large_icon_max_width);
                final int largeIconHeight = resources.getDimensionPixelSize(
                        androidx.core.R.dimen.compat_notification_large_icon_max_height);
                // Example: with limits of 64 by 64 and a 128 by 96 icon, scale is min(0.5, 0.667)
                // = 0.5, which gives 64 by 48. Math.max(1, ...) keeps a zero dimension from
                // dividing by zero.
                if (largeIcon.getWidth() > largeIconWidth || largeIcon.getHeight() > largeIconHeight) {
                    double scale = Math.min((double) largeIconWidth / Math.max(1, largeIcon.getWidth()),
                            (double) largeIconHeight / Math.max(1, largeIcon.getHeight()));
                    largeIcon = Bitmap.createScaledBitmap(largeIcon,
                            (int) Math.ceil(largeIcon.getWidth() * scale),
                            (int) Math.ceil(largeIcon.getHeight() * scale), true);
                }
            }
            compatBuilder.setLargeIcon(largeIcon);
            // The notification cancels itself when tapped, as on the other path.
            compatBuilder.setAutoCancel(true);

            notification = compatBuilder.build();
        }
        // The tag and id are the same on every posting, so each new notification replaces the
        // previous one instead of adding another.
        notificationManager.notify("[Unity"
                + "-LocalNotificationUtil]", 1, notification);

        // 记录本次显示通知的时间
        Context context = AlarmUtil.Companion.context;
        // Recorded only after notify has been called. commit writes synchronously, so the next
        // queued intent sees this time in its 24-hour check.
        long shownTime = System.currentTimeMillis();
        SharedPreferences shownPrefs = context.getSharedPreferences("pre_file_name",
                Context.MODE_PRIVATE);

        SharedPreferences.Editor edit = shownPrefs.edit();
        edit.putLong("pre_name_canceled_notify", shownTime);
        edit.commit();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.debug("[Unity"
                + "-NotificationService" + "]", "NotificationService onDestroy");
        // stopForeground(false) drops the foreground state but leaves the notification visible.
        stopForeground(false);
    }
}
