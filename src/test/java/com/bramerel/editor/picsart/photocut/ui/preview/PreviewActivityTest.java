/*
 * Robolectric tests that start PreviewActivity through its static start method with PicItemBean
 * items served by a local StubServer, then check paging, fallback images, the size toggle, saving
 * behind a permission prompt, setting the wallpaper and opening the editor. Each test takes the
 * intent that start placed on the application's started-activity queue and builds the activity
 * from it. Pictures arrive asynchronously, so loaded() keeps pumping the main looper until the
 * current page shows a drawable, and every test that reads pixels or saves calls it first.
 */
package com.bramerel.editor.picsart.photocut.ui.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bramerel.editor.picsart.photocut.R;
import com.bramerel.editor.picsart.photocut.bean.PicItemBean;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.device.utils.common.AppUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import app.pager.page.PreviewFragment;
import app.photoeditor.res.BitmapCache;
import me.minetsh.imaging.IMGEditFilterActivity;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PreviewActivityTest {
    /**
     * Started once for the whole class; its address prefixes every picture and thumbnail URL that
     * item builds.
     */
    private static StubServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
    }

    private static PicItemBean item(String title, String pic, String thumb, boolean wallpaper, boolean gif) {
        PicItemBean bean = new PicItemBean();
        bean.setTitle(title);
        bean.setPic_url(server.address + "/images/" + pic);
        bean.setThumbUrl(server.address + "/images/" + thumb);
        bean.setWallpaper(wallpaper ? 1 : 0);
        bean.setGifpic(gif ? 1 : 0);
        return bean;
    }

    /** A wallpaper, a still whose full picture is missing (its thumbnail stands in) and a GIF. */
    private PreviewActivity open(int index) {
        ArrayList<PicItemBean> items = new ArrayList<>();
        items.add(item("Lake", "blue.png", "green.png", true, false));
        items.add(item("Hill", "none.png", "green.png", false, false));
        items.add(item("Cat", "magenta.gif", "magenta.gif", false, true));
        // From the application context the shadow only records the launch; getNextStartedActivity
        // removes that intent so the activity is built with the extras start put in it.
        PreviewActivity.start(app, index, items);
        Intent started = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(PreviewActivity.class, started).setup().get();
    }

    private static PreviewFragment page(PreviewActivity activity) {
        // Asks the pager adapter for the fragment at the activity's current index, so it follows
        // the page after a swipe.
        return (PreviewFragment) activity.pagerAdapter.instantiateItem(activity.viewPager, activity.currentIndex);
    }

    private static ImageView loaded(PreviewFragment page) throws InterruptedException {
        // Polls for up to 10 seconds: each round runs the main looper's pending work, where
        // finished loads are delivered, then sleeps 10 ms so background loading can go on.
        long end = System.currentTimeMillis() + 10_000;
        while (page.currentImageView().getDrawable() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("picture loaded", page.currentImageView().getDrawable());
        return page.currentImageView();
    }

    private static String text(PreviewActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void pagesThroughThePicturesWithIndicatorAndTitle() throws Exception {
        PreviewActivity activity = open(0);
        loaded(page(activity));
        assertEquals("1/3", text(activity, R.id.tv_indicator));
        assertEquals("Lake", ((TextView) page(activity).rootView.findViewById(R.id.tv_title)).getText().toString());
        screenshot(activity, "preview.png");

        ViewPager pager = activity.viewPager;
        pager.beginFakeDrag();
        // Dragging left by 70 percent of the width passes the halfway point, so the pager settles
        // on the next page; idling one second lets that settle run.
        pager.fakeDragBy(-pager.getWidth() * 0.7f);
        pager.endFakeDrag();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, activity.currentIndex);
        assertEquals("2/3", text(activity, R.id.tv_indicator));
        // the full picture is missing: the thumbnail is shown instead
        Bitmap shown = AppUtils.drawableToBitmap(loaded(page(activity)).getDrawable(), Bitmap.Config.ARGB_8888);
        assertEquals(Color.rgb(0x3c, 0xa0, 0x50), shown.getPixel(45, 80));
        // The second item is not marked as a wallpaper, so its size toggle row is hidden.
        assertEquals(View.GONE, page(activity).rootView.findViewById(R.id.lv_size_root).getVisibility());
    }

    @Test
    public void gifPlaysAsGifAndHidesEditAndWallpaper() throws Exception {
        PreviewActivity activity = open(2);
        assertTrue(loaded(page(activity)).getDrawable() instanceof GifDrawable);
        assertEquals("3/3", text(activity, R.id.tv_indicator));
        // For a GIF the toolbar itself stays visible; only the edit and wallpaper buttons are
        // hidden.
        assertEquals(View.VISIBLE, activity.bottomToolbar.getVisibility());
        assertEquals(View.GONE, activity.editButton.getVisibility());
        assertEquals(View.GONE, activity.wallpaperButton.getVisibility());
    }

    @Test
    public void bothPicturesMissingShowsTheLoadFailedIcon() throws Exception {
        ArrayList<PicItemBean> items = new ArrayList<>();
        items.add(item("Gone", "none.png", "none_thumb.png", false, false));
        PreviewActivity.start(app, 0, items);
        PreviewActivity activity = Robolectric.buildActivity(PreviewActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Neither the full picture nor its thumbnail exists, so the page falls back to
        // icon_load_failed; one pixel of each rendering is compared.
        Bitmap icon = AppUtils.drawableToBitmap(loaded(page(activity)).getDrawable(), Bitmap.Config.ARGB_8888);
        assertEquals(AppUtils.drawableToBitmap(app.getDrawable(R.drawable.icon_load_failed), Bitmap.Config.ARGB_8888).getPixel(16, 20), icon.getPixel(16, 20));
    }

    @Test
    public void sizeToggleSwitchesBetweenTheTwoViews() throws Exception {
        PreviewActivity activity = open(0);
        PreviewFragment page = page(activity);
        // The first item is a wallpaper, so its page opens on wallpaperView with the Original size
        // label.
        assertEquals(View.VISIBLE, page.wallpaperView.getVisibility());
        assertEquals(View.GONE, page.photoView.getVisibility());
        TextView tips = page.rootView.findViewById(R.id.tv_size_tips);
        assertEquals("Original size", tips.getText().toString());

        page.rootView.findViewById(R.id.lv_size).performClick();
        assertEquals(View.GONE, page.wallpaperView.getVisibility());
        assertEquals(View.VISIBLE, page.photoView.getVisibility());
        assertEquals("Full size", tips.getText().toString());
        // loaded returns currentImageView, so identity with photoView proves the toggle switched
        // the current view and that it finished loading.
        assertTrue(loaded(page) == page.photoView);

        page.rootView.findViewById(R.id.lv_size).performClick();
        assertEquals(View.VISIBLE, page.wallpaperView.getVisibility());
        assertEquals("Original size", tips.getText().toString());
    }

    @Test
    public void saveAsksForPermissionThenWritesThePictureAndShares() throws Exception {
        PreviewActivity activity = open(0);
        loaded(page(activity));
        View save = page(activity).rootView.findViewById(R.id.tv_save);
        save.performClick();
        // Without storage permission the first click only shows a toast and asks; Robolectric
        // records the request as a started activity with the REQUEST_PERMISSIONS action.
        assertEquals("No storage permission", ShadowToast.getTextOfLatestToast());
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(app).getNextStartedActivity().getAction());

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        save.performClick();
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared URI is read back through the content resolver; 90 is the width the wallpaper
        // and edit tests also expect from the first item's picture.
        Bitmap saved = android.graphics.BitmapFactory.decodeStream(app.getContentResolver().openInputStream(uri));
        assertEquals(90, saved.getWidth());
    }

    /**
     * Robolectric's own WallpaperManager shadow names a class that SDK 35 lacks, so this one
     * stands in for it: it keeps the bitmap a device would take as the wallpaper.
     */
    @Implements(WallpaperManager.class)
    public static class WallpaperShadow {
        /**
         * Static, so the test can read the handed-over bitmap without reaching the manager
         * instance.
         */
        static Bitmap wallpaper;

        @Implementation
        protected void setBitmap(Bitmap bitmap) {
            // Replaces WallpaperManager.setBitmap(Bitmap) for tests that register this shadow
            // through @Config.
            wallpaper = bitmap;
        }
    }

    @Test
    @Config(shadows = WallpaperShadow.class)
    public void setWallpaperHandsTheShownPictureToWallpaperManager() throws Exception {
        PreviewActivity activity = open(0);
        loaded(page(activity));
        activity.wallpaperButton.performClick();
        // The loading view is up right after the click; idling 300 ms lets pending main-looper
        // work run before the wallpaper, the toast and the loading view are checked.
        assertEquals(View.VISIBLE, activity.loadingView.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(90, WallpaperShadow.wallpaper.getWidth());
        assertEquals("设置壁纸成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.loadingView.getVisibility());
    }

    @Test
    public void editPutsThePictureInTheCacheAndOpensTheEditor() throws Exception {
        Bitmap old = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // The bitmap already in the cache must be recycled and dropped, leaving the shown picture
        // as the only entry.
        BitmapCache.getInstance().add(old);
        PreviewActivity activity = open(0);
        loaded(page(activity));
        activity.editButton.performClick();

        assertTrue(old.isRecycled());
        assertEquals(1, BitmapCache.getInstance().bitmaps.size());
        assertEquals(90, BitmapCache.getInstance().bitmaps.get(0).getWidth());
        org.robolectric.shadows.ShadowActivity.IntentForResult editor = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(IMGEditFilterActivity.class.getName(), editor.intent.getComponent().getClassName());
        assertEquals(1, editor.requestCode);
        String output = editor.intent.getStringExtra(IMGEditFilterActivity.EXTRA_IMAGE_SAVE_PATH);
        // The output file is named e followed by the hash code of the item's safe URL;
        // String.hashCode can be negative, which gives names such as e-12345.
        assertEquals("e" + activity.photos.get(0).getSafeUrl().hashCode(), new File(output).getName());
    }

    static void screenshot(PreviewActivity activity, String name) throws Exception {
        // Draws the whole decor view into a bitmap of its size and writes it as PNG, which is
        // lossless, so quality 100 changes nothing; the target directory must already exist under
        // the working directory.
        View screen = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream(new File("target", name))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
