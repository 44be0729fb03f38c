/*
 * Handles a fired alarm. It reads the title, text, repeat interval and rotation extras, and picks
 * the current entry when title and text are '|'-separated lists. When an interval is set it
 * re-arms the next exact alarm, then starts NotificationService with the chosen title and text.
 */
package com.cyraFen.util.Notification;

import android.app.AlarmManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.alarm.AlarmScheduler;
import app.logging.LogUtil;

import com.cyraFen.util.service.JobSchedulerService;

import app.util.AlarmUtil;

public class AlarmUtil$AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtil.info("[Unity"
                + "-AlarmReceiver" + "]", "[onReceive]");

        intent.getIntExtra("TYPE", -1);
        String title = intent.getStringExtra("TITLE");
        String text = intent.getStringExtra("TEXT");
        long intervalMillis = intent.getLongExtra("INTERVALMILLIS", -1);
        String loopKey = intent.getStringExtra("LOOPKEY");
        int loopIndex = intent.getIntExtra("LOOPINDEX", -1);

        String realTitle = title;
        String realText = text;
        // Rotation runs only with a non-empty loop key and an index of 0 or more; otherwise the
        // title and text are shown as received.
        if (loopKey != null && !loopKey.isEmpty() && loopIndex >= 0) {
            String[] titleList = realTitle.split("\\|");
            String[] textList = realText.split("\\|");

            if (titleList != null && textList != null) {
                int len = Math.min(titleList.length, textList.length);
                // With a single title, the text count sets the bound and the title is kept;
                // otherwise the shorter list sets it. Example: title 'A' with texts 'x|y|z' resets
                // index 3 to 0 and shows A/x.
                if (loopIndex >= (titleList.length == 1 ? textList.length : len)) {
                    loopIndex = 0;
                }
                realTitle = titleList.length > 1 ? titleList[loopIndex] : realTitle;
                realText = textList[loopIndex];
                // The advanced index is stored and carried into the next alarm, so each firing
                // shows the following entry.
                loopIndex ++;
            }
        }

        // Keeps the first context seen in a shared static slot; NotificationService reads its
        // preferences through it.
        if(AlarmUtil.Companion.context == null) {
            AlarmUtil.Companion.context = context;
        }

        LogUtil.info("[Unity"
                + "-AlarmUtil" + "]", "[onReceive] called,  ");

        // A missing interval reads as -1, so only alarms with a positive interval re-arm. The
        // unsplit title and text are passed on so later firings can rotate again.
        if (intervalMillis > 0) {
            AlarmScheduler.save(-1, title, text, loopKey, loopIndex);
            AlarmManager alarmManager = AlarmUtil.Companion.getAlarmManager(context);
            if (alarmManager == null)
                return;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + intervalMillis,
                        AlarmUtil.Companion.createPendingIntent(context, title, text, intervalMillis, loopKey, loopIndex));
            } else {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + intervalMillis,
                        AlarmUtil.Companion.createPendingIntent(context, title, text, intervalMillis, loopKey, loopIndex));
            }

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                JobSchedulerService.scheduleDailyJob(context);
            }
        }

        Intent serviceIntent = new Intent(context, NotificationService.class);
        serviceIntent.putExtra("TITLE", realTitle);
        serviceIntent.putExtra("TEXT", realText);
        serviceIntent.setAction("NOTIFICATION_SHOW");
        // A service started with startForegroundService must call startForeground soon;
        // NotificationService does so in onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {// 8.0以上
            context.startForegroundService(serviceIntent);
        } else {
            context.startService(serviceIntent);
        }

    }


}
