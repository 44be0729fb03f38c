/*
 * Shows a swipeable full-screen pager over a list of PicItemBean passed in the intent, with a page
 * indicator and buttons to edit the image or set it as wallpaper. currentIndex is the shared
 * state: it is set by initViews and onPageSelected and read by refreshControls, editCurrentImage
 * and the handler. Editing replaces the BitmapCache contents with the current page's bitmap and
 * opens IMGEditFilterActivity. The wallpaper button shows a loading view and posts message 1. The
 * handler applies the wallpaper and then uses message 2 to hide the loading view once
 * wallpaperDone is set.
 */
package com.bramerel.editor.picsart.photocut.ui.preview;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import app.photoeditor.res.BitmapCache;

import com.image.editor.app.common.base.BaseActivity;
import app.pager.page.PreviewFragment;
import app.pager.page.PreviewPagerAdapter;
import com.bramerel.editor.picsart.photocut.R;
import com.bramerel.editor.picsart.photocut.bean.PicItemBean;

import java.io.File;
import java.util.ArrayList;

import app.file.FileUtils;
import common.context.AppContext;
import me.minetsh.imaging.IMGEditFilterActivity;

public class PreviewActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    public ArrayList<PicItemBean> photos;
    public ViewPager viewPager;
    public PreviewPagerAdapter pagerAdapter;
    public TextView indicatorText;
    public TextView editButton;
    public View bottomToolbar;
    public View wallpaperButton;
    public View loadingView;

    /**
     * Stays -1 until initViews reads the start index; the bitmap lookups check for -1 before use.
     */
    public int currentIndex = -1;

    /**
     * "cur" and "data" are the extras initViews reads back. NEW_TASK is added because Android
     * requires it when starting an activity from a non-Activity context.
     */
    public static void start(Context context, int index, ArrayList<PicItemBean> items) {
        Intent starter = new Intent(context, PreviewActivity.class);
        starter.putExtra("cur", index);
        starter.putParcelableArrayListExtra("data", items);
        if (!(context instanceof Activity)) {
            starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_preview;
    }


    @Override
    public void initViews() {
        Intent intent = getIntent();
        // Falls back to page 0 when no index extra is present.
        currentIndex = intent.getIntExtra("cur", 0);
        photos = intent.getParcelableArrayListExtra("data");
        viewPager = findViewById(R.id.pager);
        indicatorText = findViewById(R.id.tv_indicator);
        editButton = findViewById(R.id.tv_edit);
        bottomToolbar = findViewById(R.id.bottom_toolbar);
        wallpaperButton = findViewById(R.id.lv_set_wallpaper);
        loadingView = findViewById(R.id.lv_loading);

        findViewById(R.id.btn_back).setOnClickListener(view -> finish());
        editButton.setOnClickListener(view -> editCurrentImage());
        wallpaperButton.setOnClickListener(view -> {
            loadingView.setVisibility(View.VISIBLE);
            // The 100 ms delay lets the loading view show before the wallpaper work runs on the
            // main thread.
            handler.sendEmptyMessageDelayed(1, 100);
        });
        viewPager.addOnPageChangeListener(this);
        pagerAdapter = new PreviewPagerAdapter(getSupportFragmentManager(), null);
        // The adapter is created with null and then filled from the intent list, so it holds the
        // same items in the same order as photos.
        pagerAdapter.items.addAll(photos);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(currentIndex);
        // Called directly because the pager reports no page change when the start index is already
        // its current item, for example index 0.
        refreshControls();
    }

    @Override
    public void onBackPressed() {
            super.onBackPressed();
    }

    /**
     * Pager change listener implements
     */

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {
        PreviewPagerAdapter adapter = (PreviewPagerAdapter) viewPager.getAdapter();
        if (currentIndex != -1 && currentIndex != position) {
            PreviewFragment last = (PreviewFragment) adapter.instantiateItem(viewPager, currentIndex);
        }
        currentIndex = position;
        // The controls are refreshed on each page switch so the indicator and buttons follow the
        // new item.
        refreshControls();
    }

    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                // Cleared first so a message 2 that arrives early keeps polling instead of hiding
                // the loading view.
                wallpaperDone = false;
                PreviewPagerAdapter adapter = (PreviewPagerAdapter) viewPager.getAdapter();
                try {
                    Bitmap bitmap = null;
                    // When the index is out of range, bitmap stays null and is passed to
                    // WallpaperManager as is.
                    if (currentIndex != -1 && currentIndex < photos.size()) {
                        PreviewFragment fragment = (PreviewFragment) adapter.instantiateItem(viewPager, currentIndex);
                        bitmap = fragment.currentBitmap();
                    }
                    WallpaperManager.getInstance(AppContext.getContext()).setBitmap(bitmap);
                    Toast.makeText(PreviewActivity.this, "设置壁纸成功", Toast.LENGTH_LONG).show();
                    // The success toast is followed by message 2, which hides the loading view
                    // once wallpaperDone is true.
                    handler.sendEmptyMessageDelayed(2, 100);
                    wallpaperDone = true;
                } catch (Exception ignored) {
                    // Any failure still sets wallpaperDone and schedules message 2, so the loading
                    // view is hidden on both paths.
                    Toast.makeText(PreviewActivity.this, "failed", Toast.LENGTH_LONG).show();
                    wallpaperDone = true;
                    handler.sendEmptyMessageDelayed(2, 100);
                }
            } else {
                // Every message other than 1 lands here. It hides the loading view once the work
                // is done; otherwise it checks again 200 ms later.
                if (wallpaperDone) {
                    loadingView.setVisibility(View.GONE);
                } else {
                    handler.sendEmptyMessageDelayed(2, 200);
                }
            }
            return true;
        }
    });
    public boolean wallpaperDone;

    /**
     * Takes the current page's bitmap from its fragment, recycles every cached bitmap not yet
     * recycled, and leaves the cache holding only the new one. It then launches the editor with
     * request code 1.
     */
    public final void editCurrentImage() {
        PreviewPagerAdapter adapter = (PreviewPagerAdapter) viewPager.getAdapter();
        Bitmap bitmap = null;
        if (currentIndex != -1 && currentIndex < photos.size()) {
            PreviewFragment fragment = (PreviewFragment) adapter.instantiateItem(viewPager, currentIndex);
            bitmap = fragment.currentBitmap();
        }
        // recycle and drop the previously cached bitmaps
        BitmapCache cache = BitmapCache.getInstance();
        int size = cache.bitmaps.size();
        for (int i = 0; i < size; i++) {
            Bitmap old = cache.bitmaps.get(i);
            if (old != null && !old.isRecycled()) {
                old.recycle();
            }
        }
        cache.bitmaps.clear();
        BitmapCache.getInstance().add(bitmap);
        PicItemBean item = photos.get(currentIndex);
        // The name comes from the hash of the item's safe URL, so the same item always maps to the
        // same output file. A negative hash gives a name such as "e-42".
        String fileName = "e" + item.getSafeUrl().hashCode();
        File outputFile = FileUtils.getFile(this, fileName);
        Uri inputUri = Uri.parse("history://xxx");
        IMGEditFilterActivity.start(this, inputUri, outputFile.getAbsolutePath(), 1);
    }

    /**
     * Refresh bottom and up controls
     */
    public final void refreshControls() {
        // The indicator is 1-based: with currentIndex 2 and five photos, the format string
        // receives 3 and 5.
        indicatorText.setText(String.format(getString(R.string.preview_viewpage_indicator), currentIndex + 1, photos.size()));
        // edit visible only on Picture
        boolean isVideo = photos.get(currentIndex).isVideo();
        // Videos hide the whole bottom toolbar. GIFs keep the toolbar but hide the edit and
        // wallpaper buttons.
        bottomToolbar.setVisibility(isVideo ? View.GONE : View.VISIBLE);
        editButton.setVisibility(photos.get(currentIndex).isGif() ? View.GONE : View.VISIBLE);
        wallpaperButton.setVisibility(photos.get(currentIndex).isGif() ? View.GONE : View.VISIBLE);
    }



    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onPause() {
        super.onPause();
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

}
