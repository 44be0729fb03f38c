/*
 * Tests the A/B config that ConfigManager holds. Application onCreate builds the manager and
 * fetches the config JSON from the StubServer. A fetched config replaces the held one only when
 * its md5 is larger. ConfigSaver writes the config to a file and ConfigLoader reads it back.
 * resolveWpType derives the wallpaper type from the config, then the channel, then a saved
 * preference. The server's config is reset before each test and emptied after it.
 */
package com.bramerel.editor.picsart.photocut.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.bramerel.editor.picsart.photocut.MyApplication;
import com.bramerel.editor.picsart.photocut.http.result.ABTestConfigResultBean;
import com.bramerel.editor.picsart.photocut.ui.MainActivity;
import com.bramerel.editor.picsart.photocut.ui.SplashActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.config.ConfigLoader;
import app.config.ConfigManager;
import app.config.ConfigSaver;
import app.prefs.PrefsStore;
import app.settings.PaintPrefs;
import stubserver.StubServer;

/** J17: the A/B config fetched at start from the stand-in server, kept, saved and loaded back. */
@RunWith(RobolectricTestRunner.class)
public class AbConfigTest {
    private static StubServer server;
    private MyApplication app;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
        server.config = null; // the start Robolectric runs before each test fetches nothing
    }

    @AfterClass
    public static void restoreServer() throws Exception {
        server.resetConfig();
    }

    @Before
    public void setUp() throws Exception {
        app = (MyApplication) RuntimeEnvironment.getApplication();
        server.resetConfig();
    }

    @After
    public void tearDown() {
        // Robolectric calls onCreate again before the next test's setUp, so the fetch made then
        // finds no config and changes nothing.
        server.config = null;
    }

    @Test
    public void largerMd5FromServerReplacesSavedConfigAndLandsInFile() throws Exception {
        // The saved file has md5 3 and the server offers 5. Since 5 is larger, the fetched config
        // replaces the saved one and is written out, and its "2.0.0-unsplash" is stored as
        // "unsplash" under wptype.
        save(config(3, "2.0.0-360"));
        server.setConfig("md5", 5);
        server.setConfig("wpaper", "2.0.0-unsplash");
        ConfigManager manager = start();
        await(() -> manager.config != null && manager.config.md5 == 5 && savedMd5() == 5);
        assertEquals("unsplash", PrefsStore.getPrefs().getString("wptype", null));
        assertEquals("https://storage.example/update-2.0.2.apk", load().ab_test.last_url);
    }

    @Test
    public void failedFetchLeavesTheSavedConfigLoaded() throws Exception {
        save(config(3, "2.0.0-unsplash"));
        server.config = null;
        // Only requests made after this start count, so the wait below ends once this start has
        // actually asked for the config.
        int asked = server.requests.size();
        ConfigManager manager = start();
        await(() -> manager.config != null && server.requests.subList(asked, server.requests.size()).contains("/storage.example/config.json"));
        // Keeps idling about 300 ms more, so a late answer would have time to land before md5 3 is
        // checked.
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) {
            idle();
        }
        assertEquals(3, manager.config.md5);
        assertEquals(3, savedMd5());
    }

    @Test
    public void equalOrSmallerMd5IsIgnored() {
        ConfigManager manager = new ConfigManager(app);
        ABTestConfigResultBean held = config(5, "2.0.0-360");
        manager.config = held;
        manager.onSuccess(config(5, "2.0.0-unsplash"));
        // An equal md5 (5) and a smaller one (4) are both ignored, and the same object stays held.
        manager.onSuccess(config(4, "2.0.0-unsplash"));
        assertSame(held, manager.config);
    }

    @Test
    public void wallpaperTypeFollowsVersionedWpaperOrChannel() {
        ConfigManager manager = new ConfigManager(app);
        // A version before the dash selects the type: "2.0.1-unsplash" gives unsplash,
        // "2.0.2-unsplash" gives "", and a value with no version gives "".
        manager.config = config(1, "2.0.1-unsplash");
        assertEquals("unsplash", manager.resolveWpType());
        manager.config = config(1, "2.0.2-unsplash"); // for newer versions only
        assertEquals("", manager.resolveWpType());
        manager.config = config(1, "unsplash");
        assertEquals("", manager.resolveWpType());
        // With no config, the channel decides; with channel official, a saved wptype of "unsplash"
        // still wins.
        manager.config = null;
        app.channel = "oppo";
        assertEquals("unsplash", manager.resolveWpType());
        app.channel = "official";
        assertEquals("", manager.resolveWpType());
        PrefsStore.edit(PrefsStore.getPrefs()).putString("wptype", "unsplash");
        PrefsStore.apply();
        assertEquals("unsplash", manager.resolveWpType());
    }

    @Test
    public void configWithoutItsAbTestIsKeptAndTheScreensReadingItOpen() throws Exception {
        // A config without ab_test is still taken and saved because of its larger md5, and
        // resolveWpType gives "" for it.
        server.config.remove("ab_test");
        server.setConfig("md5", 5);
        ConfigManager manager = start();
        await(() -> manager.config != null && manager.config.md5 == 5 && savedMd5() == 5);
        assertEquals("", manager.resolveWpType());

        Robolectric.buildActivity(MainActivity.class).setup();
        // Clears the PaintPrefs singleton so it is built again on this application before the
        // "protocl" flag is set.
        PaintPrefs.instance = null;
        PaintPrefs.getInstance(app).prefs.edit().putBoolean("protocl", true).commit();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().windowFocusChanged(true).get();
        // Moves the main looper's clock ahead 1600 ms, so the splash's delayed move to
        // MainActivity gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /** Starts the app again with no config held, as a new process does. */
    private ConfigManager start() {
        // With the singleton cleared, onCreate builds a new manager with no config, as a new
        // process would; the manager it builds is returned.
        ConfigManager.instance = null;
        app.onCreate();
        return ConfigManager.instance;
    }

    private static ABTestConfigResultBean config(int md5, String wpaper) {
        ABTestConfigResultBean bean = new ABTestConfigResultBean();
        bean.md5 = md5;
        bean.ab_test = new ABTestConfigResultBean.ABTest();
        bean.ab_test.wpaper = wpaper;
        return bean;
    }

    private void save(ABTestConfigResultBean bean) {
        ConfigManager manager = new ConfigManager(app);
        manager.config = bean;
        // Runs the save on the test thread; true means the file was written.
        assertEquals(true, new ConfigSaver(manager).doInBackground());
    }

    private ABTestConfigResultBean load() {
        // Called straight on the test thread; a null result reads as -1 in savedMd5.
        return (ABTestConfigResultBean) new ConfigLoader(new ConfigManager(app)).doInBackground();
    }

    private int savedMd5() {
        ABTestConfigResultBean saved = load();
        return saved == null ? -1 : saved.md5;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static void await(BooleanSupplier done) {
        // Fails with "timed out" after 5 seconds; each idle sleeps 10 ms.
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle();
        }
    }
}
