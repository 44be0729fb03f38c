package app.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.bramerel.editor.picsart.photocut.R;

/** Asks for a rating and opens the app's page in the store. */
public class RateDialog extends BaseDialog {

    public RateDialog(Context context) {
        super(context, R.layout.dialog_rate);
    }

    @Override
    public void onConfirm() {
        // The "market:" scheme needs a store app. Without one, the toast shows and there is no
        // browser fallback.
        startOutside(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + getContext().getPackageName())));
    }
}
