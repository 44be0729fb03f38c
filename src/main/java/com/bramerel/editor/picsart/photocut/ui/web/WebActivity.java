package com.bramerel.editor.picsart.photocut.ui.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;

import com.image.editor.app.common.base.BaseActivity;
import com.bramerel.editor.picsart.photocut.R;

public class WebActivity extends BaseActivity {

    public String url;

    public static void start(Context context, String file) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.setData(Uri.parse(file));
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context requires NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initViews() {
        Intent intent = getIntent();
        Uri data = intent.getData();
        if (data == null) {
            finish();
            return;
        }
        // Uri.toString is appended unchanged, so any path segments in the data are kept.
        url = "file:///android_asset/" + data;
        WebView webView = findViewById(R.id.webView);
        webView.loadUrl(url);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Enables the up arrow, whose android.R.id.home click onOptionsItemSelected handles by
            // finishing.
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
