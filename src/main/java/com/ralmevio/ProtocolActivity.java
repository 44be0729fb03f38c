/*
 * Gates entry behind a terms dialog. On create it checks the 'protocl' flag in PaintPrefs. If the
 * flag is unset, it shows a dialog that cannot be dismissed by tapping outside and reports back to
 * this activity. Once the flag is set, it goes straight to SplashActivity and finishes.
 */
package com.ralmevio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import common.context.AppContext;
import legal.dialog.TermsDialog;
import app.settings.PaintPrefs;
import app.settings.Store;

import com.bramerel.editor.picsart.photocut.R;
import com.bramerel.editor.picsart.photocut.ui.SplashActivity;

public class ProtocolActivity extends Activity implements TermsDialog.Callbacks, TermsDialog.Listener, Store {
    public final void showProtocolDialog() {
        Context context = AppContext.getContext();
        PaintPrefs prefs = PaintPrefs.getInstance(context);
        // The flag defaults to false when never stored, so a first launch shows the dialog.
        boolean agreed = prefs.prefs.getBoolean("protocl", false);
        if(!agreed) {
            View dialogContent = LayoutInflater.from(this).inflate(R.layout.dialog_protocol_content, null);
            TermsDialog protocolAlertDialog = new TermsDialog(this,getString(R.string.protocol_title), dialogContent);
            // 设置对话框回调
            protocolAlertDialog.callbacks = this;
            protocolAlertDialog.listener = this;
            protocolAlertDialog.setCanceledOnTouchOutside(false);
            protocolAlertDialog.show();
        }else {
            startActivity(new Intent(this, SplashActivity.class));
            // finish removes this gate from the back stack, so Back does not return to it.
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        showProtocolDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 0 opens SplashActivity; every result, whatever its code, closes this
        // activity.
        if(requestCode == 0) {
            startActivity(new Intent(ProtocolActivity.this, SplashActivity.class));
        }
        finish();
    }
}
