package com.bramerel.editor.picsart.photocut.ui.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bramerel.editor.picsart.photocut.R;
import com.youth.banner.Banner;

public class BannerFrameLayout extends FrameLayout {

    public Banner banner;
    public BannerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        View content = LayoutInflater.from(context).inflate(R.layout.layout_banner,null);
        banner = content.findViewById(R.id.banner);
        // Banner defaults set directly on its fields
        banner.u = 17;
        banner.g = 1;
        banner.h = 3000;
        addView(content);
    }

}
