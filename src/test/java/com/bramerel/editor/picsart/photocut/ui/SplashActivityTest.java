/*
 * Runs SplashActivity under Robolectric and checks where it hands over. It goes to the protocol
 * screen when no agreement is stored, and otherwise to MainActivity after a fixed wait, after the
 * ad's time, or after the permission answer. Before each test both singletons are reset, the
 * agreement flag is set and both permissions are granted, so each test removes just the condition
 * it studies. splashConfig feeds a config through ConfigManager.onSuccess before the activity is
 * built, and wait advances the paused main looper's clock.
 */
package com.bramerel.editor.picsart.photocut.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.bramerel.editor.picsart.photocut.R;
import com.bramerel.editor.picsart.photocut.http.result.ABTestConfigResultBean;
import com.ralmevio.ProtocolActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.config.ConfigManager;
import app.settings.PaintPrefs;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private SplashActivity activity;

    @Before
    public void agreedAndAllowed() {
        // Nulling the singletons makes getInstance build fresh ones, so preferences and config
        // from another test do not carry over.
        PaintPrefs.instance = null;
        ConfigManager.instance = null;
        // protocl is the stored agreement key as it stands; commit writes it synchronously before
        // any activity reads it.
        PaintPrefs.getInstance(app).prefs.edit().putBoolean("protocl", true).commit();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    private void splashConfig(int splash) {
        ABTestConfigResultBean config = new ABTestConfigResultBean();
        // Integer.MAX_VALUE plays the large-md5 role of hold in MainActivityTest, so this config
        // is the one kept.
        config.md5 = Integer.MAX_VALUE;
        config.ab_test = new ABTestConfigResultBean.ABTest();
        config.ab_test.splash = splash;
        ConfigManager.getInstance(app).onSuccess(config);
    }

    private String started() {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Consumes the next started intent; returns null when nothing was started since the last
        // call.
        return next == null ? null : next.getComponent().getClassName();
    }

    private void wait(int millis) {
        // idleFor moves the looper clock forward and runs the delayed tasks that come due, with no
        // real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void withoutAgreementItHandsOverToTheProtocolScreen() {
        // Clearing the prefs removes the agreement flag set before the test.
        PaintPrefs.getInstance(app).prefs.edit().clear().commit();
        activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(ProtocolActivity.class.getName(), started());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutTheAdTheMainScreenOpensAfterTheWait() {
        splashConfig(0);
        // the window in front has the focus, as on a device
        activity = Robolectric.buildActivity(SplashActivity.class).setup().windowFocusChanged(true).get();
        // Nothing has started by 1200 ms and MainActivity has by 1600 ms, so the hand-over delay
        // falls between them.
        wait(1200);
        assertNull(started());
        wait(400);
        assertEquals(MainActivity.class.getName(), started());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theAdShowsInTheContainerAndTheMainScreenOpensWhenItsTimeIsOver() {
        splashConfig(1);
        activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With splash 1 the ad is shown; the first child of the container's first child is a label
        // reading Ad.
        wait(100);
        TextView label = (TextView) ((android.view.ViewGroup) ((android.view.ViewGroup) activity.findViewById(R.id.splash)).getChildAt(0)).getChildAt(0);
        assertEquals("Ad", label.getText().toString());
        // Still nothing at 2600 ms and MainActivity by 3100 ms, so the ad's time ends between
        // them.
        wait(2500);
        assertNull(started());
        wait(500);
        assertEquals(MainActivity.class.getName(), started());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutThePermissionsItAsksAndTheAnswerOpensTheMainScreen() {
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        splashConfig(0);
        activity = Robolectric.buildActivity(SplashActivity.class).setup().windowFocusChanged(true).get();
        // A permission is now missing, so the activity requests it; the request is identified by
        // code 1011.
        assertEquals(1011, shadowOf(activity).getLastRequestedPermission().requestCode);
        // Drops whatever was started so far, so the following started() calls see only later
        // intents.
        shadowOf(activity).getNextStartedActivity();
        // Even 2000 ms, past the plain wait, opens nothing while the request is pending; the
        // denied answer, -1, still opens MainActivity.
        wait(2000);
        assertNull(started());
        activity.onRequestPermissionsResult(1011, new String[]{Manifest.permission.READ_PHONE_STATE}, new int[]{-1});
        assertEquals(MainActivity.class.getName(), started());
    }
}
