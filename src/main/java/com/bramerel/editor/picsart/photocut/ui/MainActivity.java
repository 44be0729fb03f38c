package com.bramerel.editor.picsart.photocut.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.device.utils.common.AppUtils;
import com.bramerel.editor.picsart.photocut.R;
import com.bramerel.editor.picsart.photocut.http.result.ABTestConfigResultBean;
import com.bramerel.editor.picsart.photocut.view.widget.CommonBottomBarView;
import app.analytics.Analytics;
import com.image.editor.app.common.base.BaseActivity;
import app.config.ConfigManager;
import app.logging.LogUtil;
import app.network.ApiClient;
import app.network.ApkDownloadCallback;
import com.photocut.editor.app.core.share.ShareHelper;
import com.photocut.editor.app.core.share.ShareListener;
import app.ui.fragment.BaseFragment;
import app.ui.fragment.FragmentHost;
import app.pager.adapter.EditorPagerAdapter;
import lib.version.VersionUtils;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashMap;

import common.context.AppContext;

/**
 * Hosts the tab pages in a ViewPager2 and keeps a key-to-fragment map, so back presses can be
 * offered to the pages before the activity handles them.
 */
public class MainActivity extends BaseActivity implements FragmentHost {

    public HashMap<String,BaseFragment> pageMap = new HashMap<>();

    public ViewPager2 viewPager;

    public CommonBottomBarView bottomBar;
    public View loadingView;
    public EditorPagerAdapter pagerAdapter;

    @Override
    public void initViews() {
        loadingView = findViewById(R.id.lv_loading);

        pagerAdapter = new EditorPagerAdapter(this);
        viewPager = findViewById(R.id.viewPager);
        // Keeps up to three pages on each side of the current one alive, so switching tabs does
        // not recreate them.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(pagerAdapter);

        bottomBar = findViewById(R.id.tabLayout);
        bottomBar.setupViewPager(viewPager);
        try {

            // Reads private fields of ViewPager2 and RecyclerView by name. If either field is
            // missing, the catch below logs the error and the pager keeps its default slop.
            Field recyclerViewField = ViewPager2.class.getDeclaredField("mRecyclerView");
            recyclerViewField.setAccessible(true);
            RecyclerView recyclerView = (RecyclerView) recyclerViewField.get(viewPager);

            Field touchSlopField = RecyclerView.class.getDeclaredField("mTouchSlop");
            touchSlopField.setAccessible(true);
            int touchSlop = (int) touchSlopField.get(recyclerView);
            // Doubles the distance a drag must travel before the pager starts paging, which leaves
            // short horizontal drags to the page content. For example, a slop of 16 px becomes 32
            // px.
            touchSlopField.set(recyclerView, touchSlop * 2);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.error(e.getMessage());
        }

        AppUtils.setStatusBar(this, false);
        AppUtils.fitSystemWindows(this);
        Analytics.getInstance().trackEvent("mainActivity_", "initView");

        shareHelper = new ShareHelper(this);
        ABTestConfigResultBean versionConfig = ConfigManager.getInstance(AppContext.getContext()).config;
        String apkName = "";
        String lastVersion;
        // A missing config or ab_test gives an empty string, and the check below treats that as
        // nothing to fetch.
        if (versionConfig == null || versionConfig.ab_test == null) {
            lastVersion = "";
        } else {
            lastVersion = versionConfig.ab_test.last_version;
        }
        ABTestConfigResultBean urlConfig = ConfigManager.getInstance(AppContext.getContext()).config;
        String lastUrl;
        if (urlConfig == null || urlConfig.ab_test == null) {
            lastUrl = "";
        } else {
            lastUrl = urlConfig.ab_test.last_url;
        }
        // Fetch the file at last_url when the configured last_version is newer than 2.0.1
        if (!TextUtils.isEmpty(lastUrl) && !TextUtils.isEmpty(lastVersion)
                && VersionUtils.compare("2.0.1", lastVersion) < 0) {
            ApiClient apiClient = ApiClient.Holder.INSTANCE;
            ShareListener listener = new ShareListener(shareHelper);
            if (!TextUtils.isEmpty(lastUrl)) {
                // Keeps only the part after the last File.separator, so "a/b/app.apk" gives
                // "app.apk". With no separator, the whole URL is used as the name.
                int slash = lastUrl.lastIndexOf(File.separator);
                apkName = slash < 0 ? lastUrl : lastUrl.substring(slash + 1);
            }
            // Only the file name is passed to the download call, not the full URL.
            apiClient.configService.download(apkName).enqueue(new ApkDownloadCallback(apiClient, listener));
        }
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void attachFragment(BaseFragment fragment) {
        // Page keys are unique. A second fragment with an existing key is ignored and does not
        // replace the first.
        if (pageMap.containsKey(fragment.getPageKey())) {
            return;
        }
        pageMap.put(fragment.getPageKey(), fragment);
    }

    @Override
    public void detachFragment(BaseFragment fragment) {
        if (!pageMap.containsKey(fragment.getPageKey())) {
            return;
        }
        pageMap.remove(fragment.getPageKey());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

        // Iterates over a copied key array, so a fragment can detach itself during
        // handleBackPressed. HashMap order is unspecified, so which page is asked first is not
        // fixed. The first page that returns true consumes the press.
        for (Object key : pageMap.keySet().toArray()) {
            BaseFragment fragment = pageMap.get(key);
            if (fragment != null && fragment.handleBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unhooks the bottom bar from the pager once the activity is destroyed.
        bottomBar.setupViewPager(null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share file is reopened only for request code 2011 with RESULT_OK. An empty filePath
        // does nothing.
        if (requestCode == 2011 && resultCode == RESULT_OK) {
            if (!TextUtils.isEmpty(shareHelper.filePath)) {
                shareHelper.open(this, shareHelper.filePath);
            }
        }
    }

    public ShareHelper shareHelper;

}
