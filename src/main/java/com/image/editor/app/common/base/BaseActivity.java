package com.image.editor.app.common.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screens' base: the content view is the subclass's layout, set before initViews looks up its
 * views.
 */
public abstract class BaseActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initViews();
    }

    public abstract int getLayoutId();

    public abstract void initViews();
}
