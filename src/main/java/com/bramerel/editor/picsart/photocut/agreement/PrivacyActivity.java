package com.bramerel.editor.picsart.photocut.agreement;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import com.bramerel.editor.picsart.photocut.R;

public class PrivacyActivity extends Activity {

    public String assetUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_content);

        String fileName = getIntent().getStringExtra("fileName");
        // A missing or empty name finishes the activity at once, so assetUrl stays null and
        // neither the back button nor the WebView is set up.
        if (TextUtils.isEmpty(fileName)) {
            finish();
            return;
        }
        assetUrl = "file:///android_asset/" + fileName;

        findViewById(R.id.lv_back).setOnClickListener(view -> finish());

        WebView webView = findViewById(R.id.wb_content);
        webView.loadUrl(assetUrl);
    }

    public static void startActivity(Context context, String fileName) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("fileName", fileName);
        context.startActivity(intent);
    }
}
