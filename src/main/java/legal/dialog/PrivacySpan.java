/*
 * Clickable text span that, when tapped, asks its owning TermsDialog to open the privacy.html page
 * through openPage.
 */
package legal.dialog;

import android.text.style.ClickableSpan;
import android.view.View;

public class PrivacySpan extends ClickableSpan {

  public final TermsDialog dialog;

  @Override
  public void onClick(final View widget) {
    TermsDialog.openPage(dialog, "privacy.html");
  }

  public PrivacySpan(final TermsDialog dialog) {
    super();
    this.dialog = dialog;
  }
}
