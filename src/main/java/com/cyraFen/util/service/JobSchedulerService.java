/*
 * Keeps AlarmScheduler.schedule running through the job scheduler. scheduleDailyJob registers a
 * persistent daily job, id 1, that needs charging and any network and is timed near the
 * AlarmScheduler hour. It then calls AlarmScheduler.schedule at once, and each run of the job
 * calls it again.
 */
package com.cyraFen.util.service;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import app.alarm.AlarmScheduler;
import app.logging.LogUtil;

import java.util.Calendar;

@SuppressLint("NewApi")
public class JobSchedulerService extends JobService {

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        AlarmScheduler.schedule(getApplicationContext());
        // On 7.0 and later the job is flagged for rescheduling through jobFinished. Returning
        // false reports that no work continues after this method.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            jobFinished(jobParameters, true);
        } else {
            jobFinished(jobParameters, false);
        }
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        return false;
    }

    public static void scheduleDailyJob(Context ctx) {
        if (ctx == null) return;

        /**
         * 设置持久化任务，setPersisted(true)，设备重启后保留任务
         */
        JobScheduler scheduler = (JobScheduler)ctx.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Reusing id 1 replaces any job already registered under that id, so repeated calls do not
        // pile up jobs.
        JobInfo.Builder builder = new JobInfo.Builder(1,
                new ComponentName(ctx.getPackageName(), JobSchedulerService.class.getName()))
                .setPersisted(true)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setRequiresCharging(true);

        // Example: hour 9 gives 08:58:00 today. Hour 0 gives -1, which the lenient Calendar rolls
        // back to 23:58 of the previous day.
        int targetHour = AlarmScheduler.hour - 1, targetMinute = 58; // 2 minutes before the target time
        // 计算当天的目标时间
        Calendar targetTime = Calendar.getInstance();
        targetTime.set(Calendar.HOUR_OF_DAY, targetHour);
        targetTime.set(Calendar.MINUTE, targetMinute);
        targetTime.set(Calendar.SECOND, 0); // 设置秒为0，保证精确到分钟
        // 获取当前时间
        Calendar now = Calendar.getInstance();
        // 如果当前时间已经过了目标时间，计算明天的目标时间
        if (now.after(targetTime)) {
            // Example: at 21:00 with a 19:58 target, the target moves to tomorrow and the delay
            // becomes 22 h 58 min.
            targetTime.add(Calendar.DAY_OF_MONTH, 1); // 设置为明天
        }

        // 计算延迟调用的毫秒数
        long delayMillis = targetTime.getTimeInMillis() - now.getTimeInMillis();

        if (delayMillis < 0)
            return;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // Repeats every day.
            builder.setPeriodic(AlarmManager.INTERVAL_DAY);
        } else {
            // The second argument is the flex window at the end of each day-long period in which
            // the job may run; the system clamps it to its allowed range.
            builder.setPeriodic(AlarmManager.INTERVAL_DAY, delayMillis);
        }

        try {
            int result = scheduler.schedule(builder.build());
            if (JobScheduler.RESULT_SUCCESS != result) {
                LogUtil.debug(JobSchedulerService.class.getSimpleName(), "schedule failed");
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.debug(JobSchedulerService.class.getSimpleName(), e.getMessage());
        }

        // Runs whether or not the job was accepted.
        try {
            AlarmScheduler.schedule(ctx);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
