/*
 * Shows a settings-style dialog around a caller-supplied content view whose center text is the
 * protocol string, with two resource-defined character ranges turned into blue clickable links.
 * The constructor stores the view, addContentView attaches it to the base layout, and onCreate
 * builds a SpannableStringBuilder, attaches a TermsSpan and a PrivacySpan, then installs the text.
 * Tapping either span calls openPage, which launches PrivacyActivity with terms.html or
 * privacy.html.
 */
package legal.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bramerel.editor.picsart.photocut.R;
import com.bramerel.editor.picsart.photocut.agreement.PrivacyActivity;

import app.settings.SettingsDialog;

public class TermsDialog extends SettingsDialog
{
  public View contentView;

  public interface Listener {

  }

  public Listener listener;

  @Override
  public void addContentView() {
    // Returns silently while either is null; contentView is assigned only after the super
    // constructor returns, so a call made before then adds nothing.
    if (this.layout == null || contentView == null)
      return;
    this.layout.addView(this.contentView);
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // contentView must be non-null here and contain both prompt_check_box and center_content, or
    // the lookups and the calls on textView fail.
    final CheckBox checkBox = contentView.findViewById(R.id.prompt_check_box);
    callbacks = new Callbacks() {
    };

    final TextView textView = contentView.findViewById(R.id.center_content);
    textView.setMovementMethod(ScrollingMovementMethod.getInstance());

    final String content = context.getString(R.string.protocol_content);
    final SpannableStringBuilder text = new SpannableStringBuilder(content);

    final TermsSpan termsSpan = new TermsSpan(this);
    final PrivacySpan privacySpan = new PrivacySpan(this);

    final ForegroundColorSpan termsColor = new ForegroundColorSpan(Color.parseColor("#0000FF"));

    // Link ranges come from integer resources; a non-positive value disables the link
    final int termsStart = context.getResources().getInteger(R.integer.terms_start);
    final int termsEnd = context.getResources().getInteger(R.integer.terms_end);
    if (termsStart > 0 && termsEnd > 0) {
      // Exclusive-exclusive ranges run from start up to but not including end; e.g. 10 and 20 link
      // characters 10 through 19. setSpan throws if end passes the text length or precedes start.
      text.setSpan(termsSpan, termsStart, termsEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      text.setSpan(termsColor, termsStart, termsEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    final int privacyStart = context.getResources().getInteger(R.integer.privacy_start);
    final int privacyEnd = context.getResources().getInteger(R.integer.privacy_end);
    if (privacyStart > 0 && privacyEnd > 0) {
      text.setSpan(privacySpan, privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      // A fresh color span is needed because one span object can be attached to a Spannable only
      // once; reusing termsColor would move it off the terms range.
      text.setSpan(new ForegroundColorSpan(Color.parseColor("#0000FF")), privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    textView.setText(text);
    // Replaces the scrolling method set earlier; LinkMovementMethod still scrolls, since it
    // extends ScrollingMovementMethod, and is what lets taps reach the spans' onClick methods.
    textView.setMovementMethod(LinkMovementMethod.getInstance());
  }

  @Override
  public void cancel() {
    super.cancel();
  }

  /**
   * Shared by both spans; the page name goes unchanged to PrivacyActivity together with the
   * dialog's context.
   */
  public static void openPage(final TermsDialog termsDialog, final String page) {
    PrivacyActivity.startActivity(termsDialog.context, page);
  }

  public TermsDialog(final Context context, final String title, final View contentView) {
    // The base class receives null for its third argument, and the view is stored only after the
    // base constructor has finished.
    super(context, title, null);
    this.contentView = contentView;
  }
}
