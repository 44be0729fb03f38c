/*
 * Drives MainActivity under Robolectric with native graphics, against a stub HTTP server started
 * once for the whole class. It checks that the three pages and bottom tabs stay in step by tap and
 * by swipe, and that the held config picks the wallpaper page. It also checks that back goes first
 * to a fragment whose handleBackPressed claims it. An update is downloaded and offered for install
 * when the config names a newer version, and not fetched when it names the current one.
 * ConfigManager's held config is cleared before each test and set through hold where a test needs
 * it. The tap, idle, await and save helpers are also used by MainTabsTest.
 */
package com.bramerel.editor.picsart.photocut.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import com.bramerel.editor.picsart.photocut.R;
import com.bramerel.editor.picsart.photocut.http.result.ABTestConfigResultBean;
import com.bramerel.editor.picsart.photocut.view.widget.BottomBarItemView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import app.config.ConfigManager;
import app.ui.unsplash.UnsplashFragment;
import app.ui.wallpaper.WallpaperFragment;
import app.ui.fragment.BaseFragment;
import stubserver.StubServer;

/** J3: the main screen's pages and tabs, back offered to the pages, and the update offer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    /**
     * Shared by all tests, so sameVersionFetchesNothing compares the request log before and after
     * its own launch.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
    }

    @Before
    public void setUp() {
        // The config lives on an application-wide singleton, so clearing it keeps a config held by
        // one test from reaching the next.
        ConfigManager.getInstance(RuntimeEnvironment.getApplication()).config = null;
    }

    /** A config held as if fetched; its large md5 keeps it over the one the start fetches. */
    private static void hold(String lastVersion, String wpaper) {
        ABTestConfigResultBean config = new ABTestConfigResultBean();
        config.md5 = 100;
        config.ab_test = new ABTestConfigResultBean.ABTest();
        config.ab_test.last_version = lastVersion;
        // The download address must name a file the stub server serves; the install test compares
        // the downloaded bytes with that file, and the same-version test searches the request log
        // for its path.
        config.ab_test.last_url = "https://storage.example/update-2.0.2.apk";
        config.ab_test.wpaper = wpaper;
        ConfigManager.getInstance(RuntimeEnvironment.getApplication()).config = config;
    }

    @Test
    public void tabsAndPagerMoveTogether() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // pageMap is keyed by fragment class name; the cast fails if another page type was built
        // under this key.
        WallpaperFragment wallpapers = (WallpaperFragment) activity.pageMap.get(WallpaperFragment.class.getName());
        // The adapter and the daily image arrive asynchronously; the extra sleep and idle let late
        // results be drawn before the screenshot.
        await(() -> wallpapers.adapter != null && wallpapers.dailyImage.getDrawable() != null);
        Thread.sleep(300);
        idle();
        save(activity.getWindow().getDecorView(), "target/main-wallpaper-tab.png");
        // Three pages and three tabs; tab index 2 is the settings tab, identified by its title
        // string.
        assertEquals(3, activity.pagerAdapter.getItemCount());
        assertEquals(3, activity.bottomBar.bottomBarItems.size());
        BottomBarItemView settings = activity.bottomBar.bottomBarItems.get(2);
        assertEquals(activity.getString(R.string.app_main_bottom_tab_3), settings.titleView.getText().toString());
        assertTrue(activity.bottomBar.bottomBarItems.get(0).checked);

        // A real down/up touch pair exercises the tab's touch handling; the pager must move to
        // page 2, settings must be checked and the first tab unchecked.
        tap(settings);
        idle();
        assertEquals(2, activity.viewPager.getCurrentItem());
        assertTrue(settings.checked);
        assertFalse(activity.bottomBar.bottomBarItems.get(0).checked);

        // Dragging the content right by 0.6 of the pager's width shows the previous page, so page
        // 2 becomes 1 and the bar must follow the pager.
        activity.viewPager.beginFakeDrag();
        activity.viewPager.fakeDragBy(activity.viewPager.getWidth() * 0.6f);
        activity.viewPager.endFakeDrag();
        idle();
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertTrue(activity.bottomBar.bottomBarItems.get(1).checked);
        assertFalse(settings.checked);
        save(activity.getWindow().getDecorView(), "target/main-swiped.png");
    }

    @Test
    public void unsplashTypeGivesTheUnsplashWallpaperPage() {
        // The held wpaper value selects the UnsplashFragment page, and the WallpaperFragment key
        // must then be absent.
        hold("2.0.1", "2.0.1-unsplash");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.pageMap.get(UnsplashFragment.class.getName()) instanceof UnsplashFragment);
        assertFalse(activity.pageMap.containsKey(WallpaperFragment.class.getName()));
    }

    @Test
    public void backGoesToAPageThatHandlesItFirst() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        idle();
        // The three pages are registered before the extra fragment is added.
        assertEquals(3, activity.pageMap.size());
        BackPage page = new BackPage();
        // commitNow adds BackPage synchronously, so onBackPressed finds it in the fragment manager
        // at once.
        activity.getSupportFragmentManager().beginTransaction().add(page, "back").commitNow();
        // Back is offered to the fragments first; BackPage returns true and counts one, and the
        // activity stays open.
        activity.onBackPressed();
        assertEquals(1, page.backs);
        assertFalse(activity.isFinishing());
        // With BackPage removed, no page claims the key, so its count stays 1 and the default back
        // finishes the activity.
        activity.getSupportFragmentManager().beginTransaction().remove(page).commitNow();
        activity.onBackPressed();
        assertEquals(1, page.backs);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void newerVersionIsDownloadedAndOfferedForInstall() throws Exception {
        // 2.0.2 differs from the app's 2.0.1 shown on the settings tab, so the activity downloads
        // the file from last_url to shareHelper.filePath.
        hold("2.0.2", "");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> activity.shareHelper.filePath != null);
        // The stubs.dir property locates the stub server's files, defaulting to stubs under the
        // working directory; the download must match byte for byte.
        File served = new File(System.getProperty("stubs.dir", "stubs"), "data/files/update-2.0.2.apk");
        assertArrayEquals(Files.readAllBytes(served.toPath()), Files.readAllBytes(new File(activity.shareHelper.filePath).toPath()));

        // installs are allowed in the settings screen first; its result opens the file
        Intent allow = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, allow.getAction());
        // Returning RESULT_OK for the settings intent makes the activity start the install intent,
        // carrying the package-archive MIME type and the downloaded path as its data.
        shadowOf(activity).receiveResult(allow, Activity.RESULT_OK, null);
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(activity.shareHelper.filePath, install.getData().getPath());
    }

    @Test
    public void sameVersionFetchesNothing() {
        hold("2.0.1", "");
        // Counts the requests already logged, so only those made by this launch are searched.
        int asked = server.requests.size();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // After idling, the update file's path must not appear among the requests made since the
        // count was taken.
        assertFalse(server.requests.subList(asked, server.requests.size()).contains("/storage.example/update-2.0.2.apk"));
    }

    /** A page that keeps the back key. */
    public static class BackPage extends BaseFragment {
        int backs;

        @Override
        public int getLayoutId() {
            return R.layout.activity_web;
        }

        @Override
        public void initView(View view) {
        }

        @Override
        public String getTitle() {
            return "back";
        }

        @Override
        public boolean isTopLevel() {
            return false;
        }

        @Override
        public boolean handleBackPressed() {
            backs++;
            return true;
        }
    }

    static void tap(View view) {
        // A down then an up at the same point inside the view, 50 ms apart, which the view handles
        // as a tap.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    static void idle() {
        // Runs every main-looper task due now; under Robolectric's paused looper, posted work does
        // not run otherwise.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls the condition every 10 ms and idles the main looper between checks, so results posted
     * from background work are delivered. After 5000 ms of wall-clock time it fails with the
     * message "timed out".
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle();
            Thread.sleep(10);
        }
    }

    static void save(View decor, String path) throws Exception {
        // Draws the laid-out view into an ARGB bitmap of its own size and writes it as PNG to a
        // path relative to the working directory. A zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
