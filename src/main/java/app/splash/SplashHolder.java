/*
 * Holds the state for loading one splash ad: the container, a weak activity reference, the
 * callback, the code id, the loaded ad and its click-eye listener. A non-Activity context reports
 * failure at once through onSplashDone(false) and leaves every field null. ClickEyeListener
 * handles the SDK's small-window callbacks. It records whether the feature is supported, then
 * moves the splash view into the content root and animates it down to a corner sized by
 * ClickEyeConfig. ClickEyeAnimator then places it in its wrapper. At the finish callback the
 * activity is closed, but only when finishOnEnd is set and the SDK reported support.
 * SplashLoadListener creates the ClickEyeListener and fills the fields.
 */
package app.splash;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.ISplashClickEyeListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;

import app.callback.Callback;
import app.callback.Listener;
import app.ui.flow.SplashListener;

public class SplashHolder implements Listener {

    public String codeId;
    public FrameLayout container;
    /**
     * Held weakly, so the holder does not keep the activity alive; SplashLoadListener checks get()
     * before using it.
     */
    public WeakReference<Activity> activityRef;
    public Callback callback;
    public ClickEyeConfig clickEyeConfig;
    public TTSplashAd splashAd;
    public ClickEyeListener clickEye;

    public SplashHolder(FrameLayout container, String codeId, Context activity, Callback callback) {
        if (!(activity instanceof Activity)) {
            if (callback == null) return;
            // The callback must be a SplashListener; any other type throws ClassCastException.
            SplashListener listener = (SplashListener) callback;
            listener.onSplashDone(false);
            return;
        }
        this.activityRef = new WeakReference<>((Activity) activity);
        this.container = container;
        this.callback = callback;
        this.codeId = codeId;
    }

    public static class ClickEyeListener implements ISplashClickEyeListener {

        /**
         * When false, the start callback returns without animating and the finish callback never
         * closes the activity.
         */
        public boolean finishOnEnd = false;
        public SoftReference<Activity> activityRef;
        public TTSplashAd splashAd;
        public View view;

        public ClickEyeListener(Activity activity, TTSplashAd splashAd, View view, boolean finishOnEnd) {
            this.activityRef = new SoftReference<>(activity);
            this.splashAd = splashAd;
            this.view = view;
            this.finishOnEnd = finishOnEnd;
        }

        @Override
        public boolean isSupportSplashClickEye(boolean isSupport) {
            // The SDK's flag is stored for onSplashClickEyeAnimationFinish, and false is returned
            // to the SDK.
            ClickEyeConfig.getInstance().clickEyeSupported = isSupport;
            return false;
        }

        @Override
        public void onSplashClickEyeAnimationStart() {
            if (!finishOnEnd || activityRef.get() == null || (splashAd == null) || view == null)
                return;

            ClickEyeConfig config = ClickEyeConfig.getInstance();
            // Content root of the activity, which becomes the group the small window is added to.
            ViewGroup frameLayout = activityRef.get().findViewById(android.R.id.content);
            View clickEyeView = view;
            ClickEyeAdapter adapter = new ClickEyeAdapter(this);
            if (clickEyeView != null && frameLayout != null) {
                int[] location = new int[2];
                clickEyeView.getLocationOnScreen(location);
                Context context = frameLayout.getContext();
                int viewWidth = clickEyeView.getWidth();
                int viewHeight = clickEyeView.getHeight();
                int containerWidth = frameLayout.getWidth();
                int containerHeight = frameLayout.getHeight();
                // 容器尚未测量时使用 DecorView 的尺寸
                if (containerWidth == 0) {
                    containerWidth = config.screenWidth;
                }
                if (containerHeight == 0) {
                    containerHeight = config.screenHeight;
                }
                int width = config.width;
                // Scale shrinks the full view to the window size, e.g. 324 / 1080 = 0.3 and 576 /
                // 1920 = 0.3.
                float scaleX = (float) width / viewWidth;
                float scaleY = (float) config.height / viewHeight;
                // Alignment 0 puts the window at the left margin; otherwise it goes at the right.
                // Example: containerWidth 1080, marginSide 48 and width 324 give 1080 - 48 - 324 =
                // 708.
                float targetX = config.alignment == 0 ? config.marginSide : containerWidth - config.marginSide - width;
                // Example: containerHeight 1920, marginBottom 300 and height 576 give targetY
                // 1044, the window's top edge.
                float targetY = containerHeight - config.marginBottom - config.height;
                // A view can have only one parent, so it is detached first, then re-added to the
                // content root at its measured size for the animation.
                ViewParent parent = clickEyeView.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(clickEyeView);
                }
                frameLayout.addView(clickEyeView, new FrameLayout.LayoutParams(viewWidth, viewHeight));
                FrameLayout layout = new FrameLayout(context);
                // Pivot at the top-left, so the scaled view's corner lands exactly on targetX and
                // targetY.
                clickEyeView.setPivotX(0.0F);
                clickEyeView.setPivotY(0.0F);
                // OvershootInterpolator with tension 0 gives a cubic ease-out with no overshoot
                // past the target.
                clickEyeView.animate().scaleX(scaleX).scaleY(scaleY).x(targetX).y(targetY)
                        .setInterpolator(new OvershootInterpolator(0.0F))
                        .setDuration(config.durationMs)
                        .setListener(new ClickEyeAnimator(config, adapter, clickEyeView, frameLayout, targetX, location, targetY, layout));
            }
        }

        @Override
        public void onSplashClickEyeAnimationFinish() {
            ClickEyeConfig config = ClickEyeConfig.getInstance();
            boolean supported = config.clickEyeSupported;
            // The activity is closed only when finishOnEnd is set, the SDK reported support and
            // the activity is still reachable.
            if (finishOnEnd && supported && activityRef.get() != null) {
                activityRef.get().finish();
            }
            // The shared config drops its ad reference after each finish callback, including the
            // ones that did not close the activity.
            config.splashAd = null;
        }
    }
}
