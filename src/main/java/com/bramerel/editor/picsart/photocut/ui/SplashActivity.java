package com.bramerel.editor.picsart.photocut.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;

import com.ralmevio.ProtocolActivity;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.device.utils.common.AppUtils;
import com.bramerel.editor.picsart.photocut.R;
import com.bramerel.editor.picsart.photocut.http.result.ABTestConfigResultBean;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.callback.Listener;
import app.config.ConfigManager;
import app.logging.LogUtil;
import app.settings.PaintPrefs;
import app.splash.SplashHolder;
import app.splash.SplashLoadListener;
import app.splash.SplashManager;
import app.ui.flow.SplashListener;
import app.usage.DayUsage;

import common.context.AppContext;

/**
 * Gates on the privacy agreement, optionally asks for permissions, then either shows a splash ad
 * or moves on to MainActivity when the timer runs out.
 */
public class SplashActivity extends Activity {
    public static int delayMillis = 1500;
    public boolean jumped = false;
    public int elapsedMillis;

    public FrameLayout splashContainer;
    /**
     * Ticks every 500 ms. Each tick adds 500 to elapsedMillis. Below delayMillis it re-arms
     * through loadSplashAd; at or above it, it opens main. With the default of 1500, that is three
     * ticks. If the window has no focus at that point, nothing happens and no further tick is
     * queued.
     */
    public Handler handler = new Handler(message -> {
        if (message.what == 1001) {
            elapsedMillis += 500;
            if (elapsedMillis >= delayMillis) {
                if (hasWindowFocus()) {
                    LogUtil.debug("splash timeout handler.....");
                    goToMain();
                }
            } else {
                loadSplashAd();
            }
        }
        return false;
    });

    public int permissionRequests = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PaintPrefs paintPrefs = PaintPrefs.getInstance(AppContext.getContext());
        //是否同意隐私协议
        boolean isAgree = paintPrefs.prefs.getBoolean("protocl", false);
        // Without agreement, the protocol screen takes over and none of the setup below runs.
        if (!isAgree) {
            startActivity(new Intent(this, ProtocolActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_splash);
        splashContainer = findViewById(R.id.splash);
        checkPermissionsAndJump();

        AppUtils.setStatusBar(this, false);
        AppUtils.fitSystemWindows(this);

    }

    public final void checkPermissionsAndJump() {
        LogUtil.log(Log.DEBUG, "android.os", "splash timeout jump....." + jumped);
        // jumped stops this from running twice. onStop sets it and onRestart clears it, so
        // returning to the screen runs the check again.
        if (!jumped) {
            jumped = true;
            boolean jump = true;
            // Permissions are asked only on first start or after more than three launches. Runtime
            // checks apply only from API 23 (M).
            if (DayUsage.firstStart || DayUsage.getLaunchCount() > 3) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                            != PackageManager.PERMISSION_GRANTED) {
                        jump = false;
                        permissionRequests++;
                        // The answer arrives in onRequestPermissionsResult with code 1011. That
                        // path opens main without starting the ad flow.
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE},
                                1011);
                    }
                }
            }
            if (jump) {
                loadSplashAd();
            }
        }

    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        context.startActivity(intent);
    }

    public final void goToMain() {
        MainActivity.startActivity(this);
        finish();
    }

    /**
     * Static form of goToMain for callers that hold the activity.
     */
    public static void openMain(SplashActivity activity) {
        MainActivity.startActivity(activity);
        activity.finish();
    }

    public final void loadSplashAd() {
        // Removing before sending keeps at most one tick pending.
        handler.removeMessages(1001);
        handler.sendEmptyMessageDelayed(1001, 500);
        ABTestConfigResultBean config = ConfigManager.getInstance(AppContext.getContext()).config;
        boolean splash = (config != null) && (config.ab_test != null) && (config.ab_test.splash > 0);
        if (splash) {
            handler.removeMessages(1001);
            // Setting elapsedMillis to 3500 puts it past the default delayMillis. The next tick,
            // 3500 ms from now, therefore opens main whether or not the ad has finished.
            elapsedMillis = 3500;
            handler.removeMessages(1001);
            handler.sendEmptyMessageDelayed(1001, 3500);

            // The holder stored in callback is the one onDestroy later clears.
            if (SplashManager.instance == null) {
                SplashManager.instance = new SplashManager();
            }
            SplashManager adManager = SplashManager.instance;
            SplashListener listener = new SplashListener(SplashActivity.this);
            SplashHolder splashAd = new SplashHolder(splashContainer, "YOUR_SPLASH_AD_CODE_ID", this, listener);
            adManager.callback = splashAd;
            // The ad is requested only while the activity reference is still set and a code id is
            // present.
            if (splashAd.activityRef.get() != null && !TextUtils.isEmpty(splashAd.codeId)) {
                String codeId = splashAd.codeId;
                Context context = splashAd.activityRef.get();
                // Asks for an image of full screen width and screen height minus 50 dp. For
                // example, 1080x2340 at density 3 gives 1080x2190. 3000 is passed as the load
                // timeout in ms.
                TTAdSdk.getAdManager().createAdNative(context)
                        .loadSplashAd(new AdSlot.Builder().setCodeId(codeId)
                                .setImageAcceptedSize(context.getApplicationContext().getResources().getDisplayMetrics().widthPixels,
                                        context.getApplicationContext().getResources().getDisplayMetrics().heightPixels
                                                - AppUtils.dp2px(context, 50.0F)).setAdLoadType(TTAdLoadType.LOAD).build(),
                                new SplashLoadListener(splashAd), 3000);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Same lazy creation as loadSplashAd, so the callback lookup never reads from a null
        // manager.
        if (SplashManager.instance == null) {
            SplashManager.instance = new SplashManager();
        }
        Listener current = SplashManager.instance.callback;
        if (current != null) {
            // The cast assumes the callback was set by loadSplashAd.
            SplashHolder splashAd = (SplashHolder) current;
            if (splashAd.activityRef.get() != null && !TextUtils.isEmpty(splashAd.codeId)) {
                FrameLayout container = splashAd.container;
                if (container != null) {
                    container.removeAllViews();
                }
                if (splashAd.splashAd != null) {
                    splashAd.splashAd = null;
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Opens main whatever the grant results are.
        if (requestCode == 1011) {
            MainActivity.startActivity(this);
            finish();
        }
    }

    @Override
    public void onStop() {
        // Stops the timer while hidden and marks the screen as jumped. elapsedMillis is not reset,
        // so onRestart resumes with the time already counted.
        handler.removeMessages(1001);
        LogUtil.log(Log.DEBUG, "android.os", "splash onStop....." + jumped);
        jumped = true;
        super.onStop();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        jumped = false;
        checkPermissionsAndJump();
    }

}
