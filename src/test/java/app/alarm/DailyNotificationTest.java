/*
 * Follows the daily reminder under Robolectric from start to end. AlarmScheduler.save stores the
 * hour and the title and text lists, and schedule arms an alarm on the shadowed AlarmManager.
 * Firing that alarm starts NotificationService with TITLE and TEXT extras, and the service posts
 * the notification. The tests share the application, its preferences and static fields on
 * AlarmScheduler and AlarmUtil.Companion. fireNextAlarm and show split the path at the service
 * intent, so each half can be checked on its own.
 */
package app.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.util.AlarmUtil;

import com.cyraFen.util.Notification.NotificationService;
import com.cyraFen.util.service.JobSchedulerService;

import java.util.Calendar;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class DailyNotificationTest {
    /**
     * The tag and id 1 that show uses to find the posted notification; if the service posts under
     * another tag or id, show returns null.
     */
    private static final String TAG = "[Unity-LocalNotificationUtil]";
    private Application app;
    private AlarmManager alarms;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // setUp clears these statics so a context or hour left over from an earlier test, such as
        // jobRearmsTheSavedAlarm, cannot affect the next one.
        AlarmUtil.Companion.context = null;
        AlarmScheduler.hour = -1;
    }

    private Intent fireNextAlarm() {
        // Takes the earliest armed alarm and fires it. The receiver's work is queued on the main
        // looper, so the looper has to be idled before the started service intent can be read.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        assertNotNull(alarm);
        shadowOf(alarms).fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(NotificationService.class.getName(), started.getComponent().getClassName());
        return started;
    }

    private Notification show(Intent intent) {
        // Creates the service and calls onHandleIntent directly on the test thread instead of
        // going through startService, so the notification exists as soon as this returns.
        NotificationService service = Robolectric.buildService(NotificationService.class, intent).create().get();
        service.onHandleIntent(intent);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getNotification(TAG, 1);
        // cancelAll empties the manager, so on the next call show sees only what that call posted;
        // a null result means nothing was posted.
        manager.cancelAll();
        return shown;
    }

    @Test
    public void scheduleSetsTheNextHourAndTheAlarmEndsInANotification() {
        AlarmScheduler.save(9, "Daily", "New pictures", "", -1);
        AlarmScheduler.schedule(app);

        // The alarm must fall at 9:00 on the device clock and no more than a day ahead: today if
        // 9:00 has not passed yet, otherwise tomorrow.
        long at = shadowOf(alarms).peekNextScheduledAlarm().triggerAtTime;
        Calendar when = Calendar.getInstance();
        when.setTimeInMillis(at);
        assertEquals(9, when.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, when.get(Calendar.MINUTE));
        long ahead = at - System.currentTimeMillis();
        assertTrue(ahead > 0 && ahead <= AlarmManager.INTERVAL_DAY);

        Notification shown = show(fireNextAlarm());
        assertNotNull(shown);
        assertEquals("Daily", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("New pictures", shown.extras.getString(Notification.EXTRA_TEXT));
        assertNotNull(shown.contentIntent);
    }

    @Test
    public void receiverLoopsTheListsSavesTheNextIndexAndRearms() throws Exception {
        // With index 1 the first alarm picks the second entry of each list ("B", "b") and saves
        // index 2 for the next alarm.
        AlarmScheduler.save(9, "A|B", "a|b|c", "tips", 1);
        AlarmScheduler.schedule(app);

        Intent started = fireNextAlarm();
        assertEquals("B", started.getStringExtra("TITLE"));
        assertEquals("b", started.getStringExtra("TEXT"));
        // The receiver writes the lists and the next index as JSON under "notify_key_info" in the
        // "notify_info" preferences.
        JSONObject saved = new JSONObject(app.getSharedPreferences("notify_info", 0).getString("notify_key_info", ""));
        assertEquals(2, saved.getInt("index"));
        assertEquals("A|B", saved.getString("title"));

        // the re-armed alarm carries the lists on, and index 2 wraps on the shorter list
        started = fireNextAlarm();
        // Index 2 wraps on the two-item title list to 0, and the text list gives "a" rather than
        // "c", so both lists use that same wrapped position.
        assertEquals("A", started.getStringExtra("TITLE"));
        assertEquals("a", started.getStringExtra("TEXT"));
    }

    @Test
    public void serviceShowsAtMostOneADayAndNoneWithoutText() {
        // A blank TEXT posts nothing.
        Intent empty = new Intent(app, NotificationService.class).putExtra("TITLE", "Daily").putExtra("TEXT", "");
        assertNull(show(empty));

        Intent intent = new Intent(app, NotificationService.class).putExtra("TITLE", "Daily").putExtra("TEXT", "New");
        assertNotNull(show(intent));
        // Asking a second time on the same day posts nothing, even though cancelAll cleared the
        // first notification.
        assertNull(show(intent));
    }

    @Test
    public void jobRearmsTheSavedAlarm() {
        // Only this test sets the static context; setUp leaves it null.
        AlarmUtil.Companion.context = app;
        AlarmScheduler.save(9, "Daily", "New pictures", "", -1);
        // hour is reset after save and the alarm is cancelled, and assertNull confirms nothing is
        // armed, so both the hour 9 and the alarm checked below can only come from the job.
        AlarmScheduler.hour = -1;
        alarms.cancel(AlarmUtil.Companion.createPendingIntent(app, "", "", 0, "", 0));
        assertNull(shadowOf(alarms).peekNextScheduledAlarm());

        JobSchedulerService job = Robolectric.buildService(JobSchedulerService.class).create().get();
        // The job reads the saved hour back into AlarmScheduler.hour and arms the alarm again.
        job.onStartJob(null);
        assertEquals(9, AlarmScheduler.hour);
        assertNotNull(shadowOf(alarms).peekNextScheduledAlarm());
    }
}
