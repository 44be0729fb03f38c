/*
 * Opens MainActivity on the editor page and on the settings page and checks what each control
 * starts. Each editor button opens the photo picker with its own selection limit and, given a
 * picked result, starts its screen with the chosen paths. The settings rows open the terms and
 * privacy pages, a feedback dialog that sends an email, and a rate dialog that opens the store
 * listing. In Chinese on one channel, privacy opens the cn page and feedback is hidden. The stub
 * server is started before each test, and page builds a fresh activity stored in activity for the
 * assertions that follow.
 */
package com.bramerel.editor.picsart.photocut.ui;

import static com.bramerel.editor.picsart.photocut.ui.MainActivityTest.idle;
import static com.bramerel.editor.picsart.photocut.ui.MainActivityTest.save;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.bramerel.editor.picsart.photocut.MyApplication;
import com.bramerel.editor.picsart.photocut.R;
import com.bramerel.editor.picsart.photocut.bean.PicItemBean;
import com.bramerel.editor.picsart.photocut.ui.editor.EditorActivity;
import com.bramerel.editor.picsart.photocut.ui.web.WebActivity;
import com.ui.grid.GridActivity;
import com.ui.pip.PiPActivity;
import com.ui.puzzle.PuzzleActivity;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

import app.photoeditor.res.BitmapCache;
import app.settings.page.SettingsFragment;
import app.ui.dialog.FeedbackDialog;
import app.ui.dialog.RateDialog;
import app.ui.editor.EditorFragment;
import stubserver.StubServer;

/** J7 the editor tab's buttons, J15 the settings tab, both on the main screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainTabsTest {
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
    }

    /**
     * Switching pages without a smooth scroll and then idling lets the pager create the fragment,
     * so its view is non-null. page must run before activity is read.
     */
    private View page(int position, Class<?> type) {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.viewPager.setCurrentItem(position, false);
        idle();
        return activity.pageMap.get(type.getName()).getView();
    }

    @Test
    public void eachEditorButtonPicksPhotosThenOpensItsScreen() throws Exception {
        View page = page(1, EditorFragment.class);
        save(activity.getWindow().getDecorView(), "target/main-editor-tab.png");
        // Screens and counts follow the order of EditorFragment.BUTTONS: button i opens screens[i]
        // after a picker limited to counts[i].
        Class<?>[] screens = {PuzzleActivity.class, GridActivity.class, PiPActivity.class,
                com.ui.lines.LinesActivity.class, com.ui.lines1.LinesActivity.class, EditorActivity.class};
        int[] counts = {9, 1, 1, 9, 9, 1};
        // With two sample paths, min(counts[i], 2) picks both for a limit of 9 and only the first
        // for a limit of 1, so GridActivity gets just a.png.
        ArrayList<String> paths = new ArrayList<>(Arrays.asList("/sdcard/Pictures/a.png", "/sdcard/Pictures/b.png"));
        // A cached bitmap lets the last button be seen to empty the cache before the editor opens.
        BitmapCache.getInstance().add(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)); // a picture edited before
        for (int i = 0; i < screens.length; i++) {
            page.findViewById(EditorFragment.BUTTONS[i]).performClick();
            // Each click starts the picker for a result; receiveResult with the chosen paths makes
            // the fragment start that button's screen.
            Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertEquals(MatisseActivity.class.getName(), picker.getComponent().getClassName());
            assertEquals(counts[i], SelectionSpec.getInstance().maxSelectable);
            ArrayList<String> chosen = new ArrayList<>(paths.subList(0, Math.min(counts[i], 2)));
            Intent result = new Intent().putStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH, chosen);
            shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, result);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // The first five screens take the path list under IMAGE_paths. The editor at index 5
            // takes the first path inside a PicItemBean under item, and by then the cache is
            // empty.
            if (i < 5) {
                assertEquals(chosen, started.getStringArrayListExtra("IMAGE_paths"));
            } else {
                assertEquals(chosen.get(0), ((PicItemBean) started.getParcelableExtra("item")).pic_url);
                assertNull(BitmapCache.getInstance().getBitmap());
            }
        }
    }

    @Test
    public void settingsOpenPagesAndDialogs() throws Exception {
        View page = page(2, SettingsFragment.class);
        save(activity.getWindow().getDecorView(), "target/main-settings-tab.png");
        // The expected label depends on the build's version and channel; the last test changes the
        // channel.
        assertEquals("Version 2.0.1 (xiaomi 30)", ((TextView) page.findViewById(R.id.tv_version)).getText().toString());

        page.findViewById(R.id.cv_terms).performClick();
        // Terms starts an activity whose data is the relative name terms.html. The privacy intent
        // is then run through WebActivity to see it load that page from the app's assets.
        assertEquals(Uri.parse("terms.html"), shadowOf(activity).getNextStartedActivity().getData());
        page.findViewById(R.id.cv_privacy).performClick();
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        WebActivity web = Robolectric.buildActivity(WebActivity.class, privacy).setup().get();
        WebView webView = web.findViewById(R.id.webView);
        assertEquals("file:///android_asset/privacy.html", shadowOf(webView).getLastLoadedUrl());

        // The dialog's OK closes it and starts a SENDTO intent with a mailto address and the typed
        // text as EXTRA_TEXT.
        page.findViewById(R.id.cv_feedback).performClick();
        Dialog feedback = ShadowDialog.getLatestDialog();
        assertTrue(feedback instanceof FeedbackDialog && feedback.isShowing());
        ((EditText) feedback.findViewById(R.id.et_feedback)).setText("more frames");
        feedback.findViewById(R.id.btn_dialog_ok).performClick();
        assertFalse(feedback.isShowing());
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("more frames", mail.getStringExtra(Intent.EXTRA_TEXT));

        page.findViewById(R.id.cv_rate).performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate instanceof RateDialog && rate.isShowing());
        // Idling lets the dialog finish layout before its window is drawn to a file.
        idle();
        save(rate.getWindow().getDecorView(), "target/main-rate-dialog.png");
        // OK on the rate dialog opens the market URI built from this app's package name.
        rate.findViewById(R.id.btn_dialog_ok).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
    }

    @Test
    @Config(qualifiers = "zh")
    public void samsungChannelInChineseReadsCnPagesAndHidesFeedback() {
        // Set before page builds the activity, so the settings page is created with this channel.
        MyApplication.instance.channel = "samsung";
        View page = page(2, SettingsFragment.class);
        // With the zh qualifier and this channel, the feedback row is gone and privacy opens
        // cn/privacy.html in place of privacy.html.
        assertEquals(View.GONE, page.findViewById(R.id.cv_feedback).getVisibility());
        page.findViewById(R.id.cv_privacy).performClick();
        assertEquals(Uri.parse("cn/privacy.html"), shadowOf(activity).getNextStartedActivity().getData());
    }
}
