/*
 * Holds the size, margins, side and duration of the splash ad's small click-eye window as one
 * shared instance. Values come from the screen's display metrics, or from the SDK's size when an
 * ad is set. SplashLoadListener fills in the ad, view and location, and calls computeSize again.
 * SplashHolder reads the values to place and animate the view.
 */
package app.splash;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;

import com.device.utils.common.AppUtils;

import common.context.AppContext;

/**
 * 开屏广告点睛小窗的尺寸与位置配置
 */
public class ClickEyeConfig {

    public TTSplashAd splashAd;
    public View splashView;
    /**
     * volatile, so the double-checked locking in getInstance never sees a partly built object.
     */
    public static volatile ClickEyeConfig instance;
    public int width;
    public int height;
    public int screenWidth;
    public int screenHeight;
    /**
     * SplashLoadListener fills this with the splash view's screen position.
     */
    public int[] location = new int[2];
    /**
     * SplashHolder.ClickEyeListener sets this from the SDK's support callback; the finish step
     * reads it.
     */
    public boolean clickEyeSupported = false;
    /**
     * 小窗距屏幕侧边的距离，16dp
     */
    public int marginSide;
    public int marginBottom;
    /**
     * 0 左下 1 右下 默认1
     */
    public int alignment;
    public int durationMs;

    public ClickEyeConfig() {
        Context context = AppContext.getContext();
        // splashAd is still null here, so the size always comes from the screen-ratio branch until
        // SplashLoadListener recomputes it.
        computeSize(context);
        marginSide = AppUtils.dp2px(context, 16.0F);
        marginBottom = AppUtils.dp2px(context, 100.0F);
        alignment = 1;
        durationMs = 300;
    }

    public static ClickEyeConfig getInstance() {
        if (instance == null) {
            synchronized (ClickEyeConfig.class) {
                if (instance == null)
                    instance = new ClickEyeConfig();
            }
        }
        return instance;
    }

    /**
     * Example without an SDK size: on a 1080 by 1920 screen, shortSide is 1080 and w =
     * round(324.0) = 324. Then height = round(324 * 16 / 9) = 576, a 9:16 window.
     */
    public final void computeSize(Context context) {
        int heightPixels = context.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
        int widthPixels = context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
        this.screenWidth = widthPixels;
        this.screenHeight = heightPixels;

        int shortSide = Math.min(heightPixels, widthPixels);
        if (splashAd != null && splashAd.getSplashClickEyeSizeToDp() != null) {//平台方有赋值的情况下
            // The SDK gives [width, height] in dp, and each is converted to pixels.
            width = AppUtils.dp2px(context, splashAd.getSplashClickEyeSizeToDp()[0]);
            height = AppUtils.dp2px(context, splashAd.getSplashClickEyeSizeToDp()[1]);
        } else {
            //以屏幕较短边为基准
            int w = Math.round(shortSide * 0.3f);
            width = w;
            height = Math.round(w * 16 / (float) 9);
        }
    }

    public interface ClickEyeAnimationListener {
    }
}
