package app.settings;

import android.view.View;

import com.bramerel.editor.picsart.photocut.agreement.PrivacyActivity;

/* Click listener for the privacy view
 * It will close the activity
 */
public class PrivacyCloseListener implements View.OnClickListener {
    /**
     * The activity this listener finishes; it is held for the listener's whole lifetime.
     */
    public final PrivacyActivity activity;

    public PrivacyCloseListener(PrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Finishing the activity closes the privacy screen; no result is set first.
        activity.finish();
    }
}
