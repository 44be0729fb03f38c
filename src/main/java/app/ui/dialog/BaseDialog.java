package app.ui.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.Window;
import android.widget.Toast;

import com.bramerel.editor.picsart.photocut.R;

/**
 * The settings page's dialogs (feedback, rate): a plain dialog on a layout whose
 * btn_dialog_cancel closes it and whose btn_dialog_ok does the dialog's work.
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context, int layoutId) {
        super(context);
        // Must come before setContentView, because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutId);
        findViewById(R.id.btn_dialog_cancel).setOnClickListener(v -> dismiss());
        // onConfirm runs first and the dialog then closes, even when no app took the intent.
        findViewById(R.id.btn_dialog_ok).setOnClickListener(v -> {
            onConfirm();
            dismiss();
        });
    }

    public abstract void onConfirm();

    /** Shows the dialog; cancelable tells whether the back key and a tap outside close it. */
    public void show(boolean cancelable) {
        // Must be set before show() to apply to this showing.
        setCancelable(cancelable);
        show();
    }

    /** Starts the intent, or says that no app can take it. */
    public void startOutside(Intent intent) {
        try {
            getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Only the no-app case is caught; other failures from startActivity propagate.
            Toast.makeText(getContext(), R.string.no_app_found, Toast.LENGTH_SHORT).show();
        }
    }
}
