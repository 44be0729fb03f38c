package app.ui.flow;

import com.bramerel.editor.picsart.photocut.ui.SplashActivity;

import app.callback.Callback;

/**
 * The splash ad's callback for SplashActivity: when no ad is shown the main screen opens at once;
 * a shown ad opens it itself when skipped or over (SplashLoadListener).
 */
public class SplashListener implements Callback {

    public final SplashActivity activity;

    public SplashListener(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * When shown, the ad opens the main screen itself, so opening it here too would open it twice.
     */
    public void onSplashDone(boolean shown) {
        if (!shown) {
            SplashActivity.openMain(activity);
        }
    }
}
