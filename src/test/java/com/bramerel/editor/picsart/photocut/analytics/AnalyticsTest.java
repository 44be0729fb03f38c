/*
 * Checks two things about Analytics. trackEvent reaches MobclickAgent with the channel added to
 * the key. The CrashHandler that Analytics installs records a crash and then passes it to the
 * handler that was installed before it. MobclickAgent.recorded lists what was sent, in order.
 */
package com.bramerel.editor.picsart.photocut.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.umeng.analytics.MobclickAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.CrashHandler;
import app.analytics.Analytics;

/** J18: events reach the analytics service with the channel suffix; crashes are recorded and handed on. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    @Test
    public void trackEventIsSuffixedAndCrashHandlerRecordsAndHandsOn() {
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> handedOn = new ArrayList<>();
        // This collecting handler goes in before Analytics is built, so it is the handler
        // CrashHandler passes crashes on to, and handedOn captures them.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> handedOn.add(e));
        try {
            MobclickAgent.recorded.clear();
            // Clearing the instance makes getInstance build Analytics anew, and building it
            // installs CrashHandler.
            Analytics.instance = null;
            Analytics.getInstance().trackEvent("mainActivity_", "initView");
            // Key "mainActivity_" plus channel "official", then "=" and the value "initView".
            assertEquals("mainActivity_official=initView", MobclickAgent.recorded.get(0));

            Thread.UncaughtExceptionHandler installed = Thread.getDefaultUncaughtExceptionHandler();
            assertTrue(installed instanceof CrashHandler);
            RuntimeException crash = new RuntimeException("boom");
            installed.uncaughtException(Thread.currentThread(), crash);
            // The crash is recorded as "error " followed by its toString, and the same Throwable
            // is handed on.
            assertEquals("error " + crash, MobclickAgent.recorded.get(1));
            assertSame(crash, handedOn.get(0));
        } finally {
            // Restores the original handler and clears the singleton, so other tests do not
            // inherit either.
            Thread.setDefaultUncaughtExceptionHandler(before);
            Analytics.instance = null;
        }
    }
}
