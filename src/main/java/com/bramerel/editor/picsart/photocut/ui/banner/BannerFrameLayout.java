package com.bramerel.editor.picsart.photocut.ui.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bramerel.editor.picsart.photocut.R;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;

/**
 * Inflates layout_banner and preconfigures its Banner. Callers reach it through the public banner
 * field.
 */
public class BannerFrameLayout extends FrameLayout {

    public Banner banner;
    public BannerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with a null parent and then added, so layout_* attributes on the layout's root
        // are not applied.
        View content = LayoutInflater.from(context).inflate(R.layout.layout_banner,null);
        banner = content.findViewById(R.id.banner);
        // Banner defaults: circle indicator, centred, 3 s between pages
        banner.setIndicator(new CircleIndicator(context));
        banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        banner.setLoopTime(3000);
        addView(content);
    }

}
