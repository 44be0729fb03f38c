// Stand-in for the Pangle ad SDK's splash ad: its view is a plain placeholder (a grey panel
// saying "Ad" with a "Skip" button; a tap on the panel is onAdClicked). Once the view is on
// screen the ad reports onAdShow, and its time runs out after SHOW_MILLIS (onAdTimeOver) unless
// Skip is tapped first (onAdSkip). The small-window ("click eye") mode is not offered.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TTSplashAd {

    public static final long SHOW_MILLIS = 3000;

    private final FrameLayout view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdInteractionListener listener;
    private boolean over;

    public TTSplashAd(Context context) {
        view = new FrameLayout(context);
        view.setBackgroundColor(Color.parseColor("#FF607D8B"));
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(view, 0);
            }
        });
        TextView label = new TextView(context);
        label.setText("Ad");
        label.setTextColor(Color.WHITE);
        label.setTextSize(32);
        view.addView(label, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView skip = new TextView(context);
        skip.setText("Skip");
        skip.setTextColor(Color.WHITE);
        skip.setBackgroundColor(Color.parseColor("#FF263238"));
        skip.setPadding(24, 12, 24, 12);
        skip.setOnClickListener(v -> end(true));
        view.addView(skip, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                handler.post(() -> {
                    if (listener != null && !over) {
                        listener.onAdShow(view, 0);
                    }
                });
                handler.postDelayed(() -> end(false), SHOW_MILLIS);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                handler.removeCallbacksAndMessages(null);
            }
        });
    }

    private void end(boolean skipped) {
        if (over) {
            return;
        }
        over = true;
        handler.removeCallbacksAndMessages(null);
        if (listener == null) {
            return;
        }
        if (skipped) {
            listener.onAdSkip();
        } else {
            listener.onAdTimeOver();
        }
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void setSplashClickEyeListener(ISplashClickEyeListener listener) {
    }

    /** No size of its own: the caller's default size applies. */
    public int[] getSplashClickEyeSizeToDp() {
        return null;
    }

    public void splashClickEyeAnimationFinish() {
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
