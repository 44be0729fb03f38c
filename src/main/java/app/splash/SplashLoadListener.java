/*
 * Handles the ad SDK's load result for a SplashHolder. Error, timeout or a null ad each report
 * onSplashDone(false) when a callback exists. On a load, the ad is stored and a ClickEyeListener
 * is attached with finishOnEnd true. ClickEyeConfig gets the ad, the view, its location and the
 * window size, and its size is computed again. The ad view then replaces the container's contents
 * and onSplashDone(true) is reported. If the view cannot be shown, the app opens its main screen
 * instead. Last, an interaction listener is attached, so a skip or the end of the ad's time also
 * opens the main screen.
 */
package app.splash;

import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.bramerel.editor.picsart.photocut.ui.SplashActivity;

import app.ui.flow.SplashListener;
import app.logging.LogUtil;
import common.context.AppContext;

public class SplashLoadListener implements TTAdNative.SplashAdListener {

    public final SplashHolder holder;

    public SplashLoadListener(SplashHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onError(int code, String message) {
        if (holder.callback == null) return;
        SplashListener callback = (SplashListener) holder.callback;
        callback.onSplashDone(false);
    }

    @Override
    public void onTimeout() {
        if (holder.callback == null) return;
        SplashListener callback = (SplashListener) holder.callback;
        callback.onSplashDone(false);
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        if (ad == null) {
            if (holder.callback == null) return;
            SplashListener callback = (SplashListener) holder.callback;
            callback.onSplashDone(false);
            return;
        }
        // If the activity is gone, the method returns with no callback, so nothing reports
        // failure.
        if (holder.activityRef.get() == null) return;
        holder.splashAd = ad;
        final View view = ad.getSplashView();
        if (holder.splashAd != null && view != null) {
            // The container, not the ad view, is handed over as the view to animate; the listener
            // is also kept on the holder.
            ad.setSplashClickEyeListener(holder.clickEye = new SplashHolder.ClickEyeListener(holder.activityRef.get(), ad, holder.container, true));
            ClickEyeConfig config = holder.clickEyeConfig = ClickEyeConfig.getInstance();
            View decorView = holder.activityRef.get().getWindow().getDecorView();
            config.splashAd = ad;
            config.splashView = view;
            view.getLocationOnScreen(config.location);
            config.screenWidth = decorView.getWidth();
            config.screenHeight = decorView.getHeight();
            // splashAd is now set, so the SDK's own window size is used when it gives one.
            config.computeSize(AppContext.getContext());
        }
        if (view != null && holder.container != null && !holder.activityRef.get().isFinishing()) {
            // Old contents are cleared, so only the ad view shows in the container.
            holder.container.removeAllViews();
            holder.container.addView(view);
            if (holder.callback == null) return;
            SplashListener callback = (SplashListener) holder.callback;
            callback.onSplashDone(true);
        } else {
            if (holder.callback == null) return;
            SplashListener callback = (SplashListener) holder.callback;
            // Fallback when the view, the container or a live activity is missing: go straight to
            // the main screen.
            SplashActivity.openMain(callback.activity);
        }

        // When callback is null, the early returns above skip this, so no interaction listener is
        // attached.
        ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                LogUtil.log(Log.VERBOSE, "PangleSplash", "onAdClicked");
                if (holder.callback == null) return;
                // Clicks and impressions are only logged.
                SplashListener callback = (SplashListener) holder.callback;
            }

            @Override
            public void onAdShow(View view, int type) {
                LogUtil.log(Log.VERBOSE, "PangleSplash", "onAdShow");
                if (holder.callback == null) return;
                SplashListener callback = (SplashListener) holder.callback;
            }

            @Override
            public void onAdSkip() {
                LogUtil.log(Log.VERBOSE, "PangleSplash", "onAdSkip");
                if (holder.callback == null) return;
                SplashListener callback = (SplashListener) holder.callback;
                // A skip and the end of the ad's time both open the main screen through the
                // callback's activity.
                SplashActivity.openMain(callback.activity);
            }

            @Override
            public void onAdTimeOver() {
                LogUtil.log(Log.VERBOSE, "PangleSplash", "onAdTimeOver");
                if (holder.callback == null) return;
                SplashListener callback = (SplashListener) holder.callback;
                SplashActivity.openMain(callback.activity);
            }
        });
    }
}
