package app.settings;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.bramerel.editor.picsart.photocut.R;

/**
 * Base of the agreement dialog (TermsDialog): a title, a body {@link #layout} that
 * {@link #addContentView()} fills, and agree / decline buttons that hand the choice to
 * {@link #callbacks}.
 */
public class SettingsDialog extends Dialog {

    public Context context;
    public String title;
    public View content;
    public LinearLayout layout;
    public Callbacks callbacks;

    public SettingsDialog(Context context, String title, View content) {
        super(context);
        this.context = context;
        this.title = title;
        this.content = content;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since window features cannot be requested after content
        // is set. The layout carries its own title.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_settings);
        ((TextView) findViewById(R.id.dialog_title)).setText(title);
        layout = findViewById(R.id.dialog_layout);
        // Runs after layout is found, so an override can rely on it being non-null.
        addContentView();
        // callbacks must be set before the dialog is shown, or a tap on either button throws.
        findViewById(R.id.dialog_agree).setOnClickListener(view -> callbacks.onAgree(this));
        findViewById(R.id.dialog_decline).setOnClickListener(view -> callbacks.onDecline(this));
    }

    /** Puts the body into {@link #layout}. */
    public void addContentView() {
        // A null body leaves the area empty.
        if (content != null) {
            layout.addView(content);
        }
    }

    /**
     * The buttons' work. Agreeing keeps "protocl" = true in PaintPrefs and asks the dialog's
     * activity for the permissions with request code 0 (its result goes on); declining closes it.
     */
    public interface Callbacks {
        default void onAgree(SettingsDialog dialog) {
            // The choice is saved before the dialog goes and before the permission request.
            PaintPrefs.getInstance(dialog.context).prefs.edit().putBoolean("protocl", true).apply();
            dialog.dismiss();
            // context must be an Activity or the cast throws. The answer arrives at that
            // activity's permission result with request code 0.
            ActivityCompat.requestPermissions((Activity) dialog.context, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, 0);
        }

        /**
         * Also finishes the dialog's activity, which again must be an Activity.
         */
        default void onDecline(SettingsDialog dialog) {
            dialog.dismiss();
            ((Activity) dialog.context).finish();
        }
    }
}
