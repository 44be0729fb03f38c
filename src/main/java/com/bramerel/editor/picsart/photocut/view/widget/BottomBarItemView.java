/*
 * A vertical tab item that inflates a title, an icon, a checked background and a dot, and animates
 * between a checked and an unchecked look. Touches go to a GestureDetector, whose listener calls
 * the stored click listener on a single tap. setChecked changes the background's scale and alpha,
 * the icon's alpha and the title colour. The view starts unchecked, with its background shrunk and
 * hidden.
 */
package com.bramerel.editor.picsart.photocut.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bramerel.editor.picsart.photocut.R;

public class BottomBarItemView extends LinearLayout {

    /**
     * Mirrors the shown state; setChecked compares against it and ignores repeat calls, so
     * animations run only on a real change.
     */
    public boolean checked = false;

    public TextView titleView;

    public ImageView checkedBg;

    public ImageView realIcon;

    public ImageView dotIcon;

    public GestureDetector gestureDetector;

    /**
     * Set through the overridden setOnClickListener and called only from
     * GestureListener.onSingleTapUp, never by the framework's own click handling.
     */
    public OnClickListener clickListener;

    public BottomBarItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Being clickable makes super.onTouchEvent consume ACTION_DOWN, so the rest of the gesture
        // reaches this view and the detector can see the tap's up event.
        setClickable(true);
        gestureDetector = new GestureDetector(getContext(), new GestureListener());
        setOrientation(VERTICAL);
        View content = LayoutInflater.from(getContext()).inflate(R.layout.view_bottom_bar_item, this);
        titleView = content.findViewById(R.id.tv_title);
        checkedBg = content.findViewById(R.id.image_checked_bg);
        realIcon = content.findViewById(R.id.real_icon);
        dotIcon = content.findViewById(R.id.icon_dot);
        // Hides the checked background almost at once to match checked being false, so a later
        // setChecked(false) returns early and still shows the right look.
        checkedBg.animate()
                .scaleX(0).scaleY(0).alpha(0).setDuration(10)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector's result is ignored; whether the event is consumed is decided by the
        // superclass.
        gestureDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    public void setChecked(boolean check) {
        if (check == checked) return;

        checked = check;
        // Checked: the icon fades out in 100 ms while the background grows to full size and
        // opacity in 200 ms, and the title takes the selected colour.
        if (check) {
            realIcon.animate()
                    .alpha(0)
                    .setDuration(100)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    ;

            checkedBg.animate()
                    .scaleX(1).scaleY(1).alpha(1).setDuration(200)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .start();

            titleView.setTextColor(getResources().getColor(R.color.color_tab_text_selected));
        } else {
            // Unchecked reverses this, with both animations taking 200 ms, and restores the normal
            // title colour.
            realIcon.animate()
                    .alpha(1)
                    .setDuration(200)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
            ;

            checkedBg.animate()
                    .scaleX(0).scaleY(0).alpha(0).setDuration(200)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .start();

            titleView.setTextColor(getResources().getColor(R.color.color_tab_text_normal));
        }
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // The listener is stored instead of being passed to View, so the framework's click path
        // never calls it; taps are reported only through the gesture detector.
        this.clickListener = l;
    }

    public class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Runs on the up event of a tap that had no scroll or long press; returning false
            // leaves consumption to onTouchEvent.
            if (clickListener != null) {
                clickListener.onClick(BottomBarItemView.this);
            }
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }


        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
    }
}
