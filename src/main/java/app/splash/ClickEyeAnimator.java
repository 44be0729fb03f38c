/*
 * Listens to the animation that shrinks the splash view into a small window. When the animation
 * ends, the view is taken out of its parent and its scale and position are reset. It is then put
 * inside a wrapper FrameLayout of config.width by config.height, which is added to the group and
 * offset by translation. Last, the SDK is told that the click-eye animation has finished.
 */
package app.splash;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTSplashAd;

public class ClickEyeAnimator implements Animator.AnimatorListener {

    public final ClickEyeConfig config;
    public final ClickEyeConfig.ClickEyeAnimationListener listener;
    public final View view;
    public final ViewGroup group;
    public final FrameLayout layout;
    public final int[] location;
    public final float targetX;
    public final float targetY;

    /**
     * Parameter order is targetX, then location, then targetY; SplashHolder passes them in that
     * order.
     */
    public ClickEyeAnimator(ClickEyeConfig config, ClickEyeConfig.ClickEyeAnimationListener listener, View view, ViewGroup group, float targetX, int[] location, float targetY, FrameLayout layout) {
        this.config = config;
        this.listener = listener;
        this.view = view;
        this.group = group;
        this.layout = layout;
        this.location = location;
        this.targetX = targetX;
        this.targetY = targetY;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
        }

        // Scale and position are reset because the wrapper now carries the size and offset; a view
        // left at scale 0.3 inside it would shrink a second time.
        view.setScaleX(1);
        view.setScaleY(1);
        view.setX(0);
        view.setY(0);

        int[] groupLocation = new int[2];

        group.getLocationOnScreen(groupLocation);
        // location is the view's screen position taken before the animation. With targetX 708, the
        // group at screen x 0 and the view at x 20, finalX is 728.
        float finalX = targetX - groupLocation[0] + location[0];
        float finalY = targetY - groupLocation[1] + location[1];

        // The view fills the config.width by config.height wrapper.
        layout.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(config.width, config.height);
        group.addView(layout, lp);
        layout.setTranslationX(finalX);
        layout.setTranslationY(finalY);
        if (listener != null) {
            // The cast relies on SplashHolder passing a ClickEyeAdapter; any other listener type
            // throws ClassCastException here.
            ClickEyeAdapter adapter = (ClickEyeAdapter) listener;
            TTSplashAd splashAd = adapter.listener.splashAd;
            if (splashAd != null)
                splashAd.splashClickEyeAnimationFinish();
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (listener != null) {
            int duration = config.durationMs;
            ClickEyeAdapter adapter = (ClickEyeAdapter) listener;
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
