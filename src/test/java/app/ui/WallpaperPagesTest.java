package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.config.ConfigManager;

import app.adapter.BaseAdapter;
import app.network.Hosts;
import app.photoeditor.res.ViewIds;
import app.ui.unsplash.UnsplashFragment;
import app.ui.wallpaper.WallpaperFragment;

import com.bramerel.editor.picsart.photocut.bean.PicItemBean;
import com.bramerel.editor.picsart.photocut.bean.UnSplashWallpaperBean;
import com.bramerel.editor.picsart.photocut.bean.WallpaperCategoryBean;
import com.bramerel.editor.picsart.photocut.bean.WallpaperItemBean;
import com.bramerel.editor.picsart.photocut.http.result.ABTestConfigResultBean;
import com.bramerel.editor.picsart.photocut.ui.MainActivity;
import com.bramerel.editor.picsart.photocut.ui.preview.PreviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** J4 and J5: the main screen's wallpaper page, of either source, on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperPagesTest {
    /**
     * Started once for the whole class and shared by every test in it.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
    }

    @Before
    public void setUp() {
        // Drops any config a previous test left on the singleton; main installs a fresh config
        // before it builds the activity.
        ConfigManager.getInstance(RuntimeEnvironment.getApplication()).config = null;
    }

    @After
    public void serverBack() {
        System.setProperty(Hosts.PROPERTY, server.address);
    }

    @Test
    public void categoriesFirstPageLoadMoreByOffsetEndAndTapToPreview() throws Exception {
        // An empty wpaper gives the default wallpaper page.
        MainActivity activity = main("");
        WallpaperFragment page = (WallpaperFragment) activity.pageMap.get(WallpaperFragment.class.getName());
        await(() -> page.adapter != null && page.categoryAdapter != null && page.dailyImage.getDrawable() != null);
        // The server offers 3 categories; the first is checked and its first page brings 40 items.
        assertEquals(3, page.categoryAdapter.getItemCount());
        assertTrue(((WallpaperCategoryBean) page.categoryAdapter.getItem(0)).isChecked());
        assertEquals(40, page.adapter.data.size());
        awaitPicture(page.recyclerView, 0);
        // Saves a PNG of the window into target; it needs the native graphics mode set on the
        // class.
        draw(activity, "wallpaper-360.png");

        // the footer coming into view asks for the items from offset 40: the last 5 of 45
        RecyclerView grid = page.recyclerView;
        // Scrolling the footer at position 40 into view asks for items from offset 40; the server
        // has 45, so 5 are appended, the first with id "1041".
        showFooter(grid);
        await(() -> page.adapter.data.size() == 45);
        assertEquals("1041", ((WallpaperItemBean) page.adapter.getItem(40)).id);
        // offset 45 answers nothing: paging ends with the end row
        showFooter(grid);
        await(() -> footerShows(grid, ViewIds.load_more_load_end_view));
        assertEquals(false, page.canLoad);

        // Position 41 is in the appended page. The click opens PreviewActivity with the whole list
        // and cur 41, and index 41 holds "Landscape 42".
        grid.scrollToPosition(41);
        idle();
        grid.findViewHolderForAdapterPosition(41).itemView.performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(41, preview.getIntExtra("cur", -1));
        PicItemBean tapped = preview.<PicItemBean>getParcelableArrayListExtra("data").get(41);
        assertEquals(page.adapter.data.size(), preview.getParcelableArrayListExtra("data").size());
        assertEquals("Landscape 42", tapped.title);
    }

    @Test
    public void failedLoadShowsFailedRowAndCategorySwitchLoadsAgain() throws Exception {
        MainActivity activity = main("");
        WallpaperFragment page = (WallpaperFragment) activity.pageMap.get(WallpaperFragment.class.getName());
        await(() -> page.adapter != null && page.adapter.data.size() == 40);
        // Port 1 accepts no connection, so the next page request fails.
        System.setProperty(Hosts.PROPERTY, "http://127.0.0.1:1");
        showFooter(page.recyclerView);
        await(() -> footerShows(page.recyclerView, ViewIds.load_more_load_fail_view));
        assertEquals(false, page.canLoad);
        // paging stays off until a category is chosen: the failed row takes no tap
        View failed = page.recyclerView.findViewHolderForAdapterPosition(40).itemView.findViewById(ViewIds.load_more_load_fail_view);
        assertFalse(failed.hasOnClickListeners());
        System.setProperty(Hosts.PROPERTY, server.address);

        // another category: its 3 items replace the grid, then its empty next page ends paging
        clickCategory(page.categoryRecyclerView, 2);
        await(() -> page.adapter.data.size() == 3);
        assertEquals("City 1", ((WallpaperItemBean) page.adapter.getItem(0)).utag);
        assertTrue(((WallpaperCategoryBean) page.categoryAdapter.getItem(2)).isChecked());
        assertEquals(false, ((WallpaperCategoryBean) page.categoryAdapter.getItem(0)).isChecked());
        showFooter(page.recyclerView);
        await(() -> footerShows(page.recyclerView, ViewIds.load_more_load_end_view));

        // back to the first category: its first page pages on again from offset 40
        clickCategory(page.categoryRecyclerView, 0);
        await(() -> page.adapter.data.size() == 40);
        showFooter(page.recyclerView);
        await(() -> page.adapter.data.size() == 45);
        TextView title = page.categoryRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.title);
        assertEquals("Landscape", title.getText().toString());

        // a category tapped while another's page is still on its way is the one that loads
        clickCategory(page.categoryRecyclerView, 2);
        // Category 1 is tapped before category 2's page arrives. The grid ends with category 1's 6
        // "Animals" items, so the earlier answer does not overwrite it.
        page.categoryRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        await(() -> page.adapter.data.size() == 6);
        assertEquals("Animals 1", ((WallpaperItemBean) page.adapter.getItem(0)).utag);

        // the page's view made again shows the grid it had and the chosen category
        recreateView(page);
        // After detach and attach, the rebuilt views get the same adapters back and category 1
        // stays checked.
        await(() -> page.categoryRecyclerView.getAdapter() == page.categoryAdapter);
        assertSame(page.adapter, page.recyclerView.getAdapter());
        assertTrue(((WallpaperCategoryBean) page.categoryAdapter.getItem(1)).isChecked());
    }

    @Test
    public void unsplashFixedCategoriesPagesFromOneFailureSwitchAndTapToPreview() throws Exception {
        // wpaper "2.0.1-unsplash" gives UnsplashFragment.
        MainActivity activity = main("2.0.1-unsplash");
        UnsplashFragment page = (UnsplashFragment) activity.pageMap.get(UnsplashFragment.class.getName());
        await(() -> page.adapter != null && page.dailyImage.getDrawable() != null);
        // Unsplash has 15 categories. After the first page of 40, page is 2, the next page to
        // request.
        assertEquals(15, page.categoryAdapter.getItemCount());
        assertEquals(40, page.adapter.data.size());
        assertEquals(2, page.page);
        awaitPicture(page.recyclerView, 0);
        draw(activity, "wallpaper-unsplash.png");

        System.setProperty(Hosts.PROPERTY, "http://127.0.0.1:1");
        showFooter(page.recyclerView);
        await(() -> footerShows(page.recyclerView, ViewIds.load_more_load_fail_view));
        System.setProperty(Hosts.PROPERTY, server.address);

        // another category shows the main screen's loading view until its first page is in
        clickCategory(page.categoryRecyclerView, 2);
        // The activity's loading view shows as soon as the category is tapped and hides once its
        // first 5 items are in.
        assertEquals(View.VISIBLE, activity.loadingView.getVisibility());
        await(() -> page.adapter.data.size() == 5);
        assertEquals(View.GONE, activity.loadingView.getVisibility());
        showFooter(page.recyclerView);
        await(() -> footerShows(page.recyclerView, ViewIds.load_more_load_end_view));

        // the first category again: page 2 brings its last 5 of 45
        clickCategory(page.categoryRecyclerView, 0);
        await(() -> page.adapter.data.size() == 40);
        showFooter(page.recyclerView);
        await(() -> page.adapter.data.size() == 45);
        // Page 2 appends the last 5 of 45, with "u41" at index 40.
        assertEquals("u41", ((UnSplashWallpaperBean) page.adapter.getItem(40)).id);
        page.recyclerView.scrollToPosition(42);
        idle();
        page.recyclerView.findViewHolderForAdapterPosition(42).itemView.performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        // Index 42 is titled "wallpapers 43".
        assertEquals(42, preview.getIntExtra("cur", -1));
        assertEquals("wallpapers 43", preview.<PicItemBean>getParcelableArrayListExtra("data").get(42).title);

        // a category tapped while another's first page is still on its way is the one that loads
        clickCategory(page.categoryRecyclerView, 1);
        // Category 1 is tapped and category 2 follows before the first page arrives. The grid ends
        // with 5 items and page back at 2, as after a single first page.
        page.categoryRecyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        await(() -> page.adapter.data.size() == 5);
        assertEquals(2, page.page);

        recreateView(page);
        // Here the adapters are checked straight after the rebuild, without waiting.
        assertSame(page.adapter, page.recyclerView.getAdapter());
        assertSame(page.categoryAdapter, page.categoryRecyclerView.getAdapter());
        assertTrue(((WallpaperCategoryBean) page.categoryAdapter.getItem(2)).isChecked());
    }

    /** The page's view is made anew, as when its fragment is detached and attached again. */
    static void recreateView(Fragment page) {
        // commitNow runs each transaction at once, so the view is destroyed and made again before
        // this method returns.
        page.getParentFragmentManager().beginTransaction().detach(page).commitNow();
        page.getParentFragmentManager().beginTransaction().attach(page).commitNow();
    }

    /** The main screen with the wallpaper type of the given config value. */
    static MainActivity main(String wpaper) {
        ABTestConfigResultBean config = new ABTestConfigResultBean();
        // The config goes on the ConfigManager singleton before the activity is built, so the page
        // is chosen from it.
        config.md5 = 100;
        config.ab_test = new ABTestConfigResultBean.ABTest();
        config.ab_test.wpaper = wpaper;
        ConfigManager.getInstance(RuntimeEnvironment.getApplication()).config = config;
        // setup takes the activity through create, start and resume, so pageMap and the pages
        // exist when this returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static void clickCategory(RecyclerView strip, int position) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the row
        // is scrolled into view and the looper idled first.
        strip.scrollToPosition(position);
        idle();
        strip.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static void showFooter(RecyclerView grid) {
        // Binding the footer row, the last adapter position, is what starts the next page load.
        grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
        idle();
    }

    /** Whether the footer row is laid out and shows the view of this id. */
    static boolean footerShows(RecyclerView grid, int id) {
        RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(grid.getAdapter().getItemCount() - 1);
        // The view type check keeps an ordinary item in the last position from counting as the
        // footer.
        return holder != null && holder.getItemViewType() == BaseAdapter.LOADING_VIEW && holder.itemView.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static void awaitPicture(RecyclerView grid, int position) throws Exception {
        await(() -> {
            RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(position);
            // The picture has loaded once the row's img view has a drawable.
            return holder != null && ((android.widget.ImageView) holder.itemView.findViewById(com.bramerel.editor.picsart.photocut.R.id.img)).getDrawable() != null;
        });
    }

    static void await(BooleanSupplier condition) throws Exception {
        // Polls for up to 10 seconds and fails with "timed out". The 10 ms sleep gives other
        // threads time between idles.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle();
            Thread.sleep(10);
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void draw(FragmentActivity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // Uses the decor view's laid-out size. FileOutputStream throws if the target directory
        // does not exist.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File("target", name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
