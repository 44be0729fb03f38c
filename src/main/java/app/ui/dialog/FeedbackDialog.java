/*
 * Supplies BaseDialog's OK step. onConfirm runs before the dialog is dismissed. It turns the typed
 * text into a mailto: intent with no recipient, a subject from a string resource and the text as
 * the body, then launches it through startOutside.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.bramerel.editor.picsart.photocut.R;

/** Takes the user's feedback text and hands it to the device's mail app. */
public class FeedbackDialog extends BaseDialog {

    public FeedbackDialog(Context context) {
        super(context, R.layout.dialog_feedback);
    }

    @Override
    public void onConfirm() {
        String text = ((EditText) findViewById(R.id.et_feedback)).getText().toString();
        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        mail.putExtra(Intent.EXTRA_SUBJECT, getContext().getString(R.string.feedback_subject));
        mail.putExtra(Intent.EXTRA_TEXT, text);
        startOutside(mail);
    }
}
