/*
 * Wraps a SplashHolder.ClickEyeListener, so ClickEyeAnimator can reach its splash ad.
 */
package app.splash;

public class ClickEyeAdapter implements ClickEyeConfig.ClickEyeAnimationListener {

    public final SplashHolder.ClickEyeListener listener;

    public ClickEyeAdapter(SplashHolder.ClickEyeListener listener) {
        this.listener = listener;
    }
}
