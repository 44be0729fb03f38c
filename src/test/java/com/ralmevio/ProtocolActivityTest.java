/*
 * Robolectric tests for ProtocolActivity's first-launch consent: a terms and privacy dialog whose
 * two links open PrivacyActivity, a decline that finishes, and an agree that stores the consent
 * flag, asks for permissions and moves on to SplashActivity once they are granted. freshPrefs
 * nulls the PaintPrefs singleton before each test, so the flag is read through a holder built for
 * the current run.
 */
package com.ralmevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.bramerel.editor.picsart.photocut.R;
import com.bramerel.editor.picsart.photocut.agreement.PrivacyActivity;
import com.bramerel.editor.picsart.photocut.ui.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.settings.PaintPrefs;

@RunWith(RobolectricTestRunner.class)
public class ProtocolActivityTest {

    private ProtocolActivity activity;

    @Before
    public void freshPrefs() {
        PaintPrefs.instance = null;
    }

    private Dialog launch() {
        activity = Robolectric.buildActivity(ProtocolActivity.class).setup().get();
        // The dialog is taken from ShadowDialog, which keeps the latest dialog shown.
        return ShadowDialog.getLatestDialog();
    }

    private boolean agreed() {
        // The flag is stored under the key protocl and reads false until the user agrees.
        return PaintPrefs.getInstance(activity).prefs.getBoolean("protocl", false);
    }

    @Test
    public void dialogShowsAndItsLinksOpenTheBundledPages() {
        Dialog dialog = launch();
        assertTrue(dialog.isShowing());
        assertEquals("Terms and privacy", ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
        TextView content = dialog.findViewById(R.id.center_content);
        Spanned text = (Spanned) content.getText();
        // There must be exactly two ClickableSpans, in text order; clicking one starts
        // PrivacyActivity with the page's file name in the fileName extra, and the dialog stays
        // open.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        String[] words = {"Terms of Service", "Privacy Policy"};
        String[] pages = {"terms.html", "privacy.html"};
        for (int i = 0; i < 2; i++) {
            assertEquals(words[i], text.subSequence(text.getSpanStart(links[i]), text.getSpanEnd(links[i])).toString());
            links[i].onClick(content);
            Intent page = shadowOf(activity).getNextStartedActivity();
            assertEquals(PrivacyActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(pages[i], page.getStringExtra("fileName"));
        }
        assertTrue(dialog.isShowing());
    }

    @Test
    public void declineCloses() {
        Dialog dialog = launch();
        dialog.findViewById(R.id.dialog_decline).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
        assertFalse(agreed());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void agreeStoresAsksAndGoesOnAndTheNextLaunchSkipsTheDialog() {
        Dialog dialog = launch();
        dialog.findViewById(R.id.dialog_agree).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(agreed());
        // Agreeing requests permissions with request code 0; Robolectric also records the request
        // as a started activity with the REQUEST_PERMISSIONS action, and nothing else starts until
        // the result arrives.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(0, asked.requestCode);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // Reporting both permissions as granted sends the activity on to SplashActivity and
        // finishes it.
        activity.onRequestPermissionsResult(0, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // On the next launch the stored flag skips the dialog, so the latest dialog is still the
        // first one and SplashActivity starts at once.
        assertSame(dialog, launch());
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
