/*
 * A bottom bar of up to three BottomBarItemView tabs, set up from PageConfig.entries, that keeps
 * one tab checked and can stay in sync with a ViewPager2. A tap on a tab goes to onItemClick,
 * which notifies the TabSelectedListener, updates the checked states and moves the pager. A page
 * change in the pager comes back through the registered PageCallback into setCheckPos.
 * bottomBarItems holds only the visible tabs, in order, so list index, tab position and page index
 * match.
 */
package com.bramerel.editor.picsart.photocut.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.viewpager2.widget.ViewPager2;

import app.page.PageConfig;

import com.bramerel.editor.picsart.photocut.R;

import java.util.ArrayList;

public class CommonBottomBarView extends RelativeLayout {

    public static abstract class PageCallback extends ViewPager2.OnPageChangeCallback {

    }

    public ArrayList<BottomBarItemView> bottomBarItems = new ArrayList<>();

    public ViewPager2 viewPager;

    public PageCallback pageCallback;

    public CommonBottomBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.view_common_bottom_bar, this);

        int[] items = new int[]{R.id.item_1, R.id.item_2, R.id.item_3};
        // Four entries per tab, capped at three tabs: for example, 8 entries give 2 tabs and 14
        // give 3, with the leftover entries unused.
        final int len = Math.min(3, PageConfig.entries.length / 4);

        for (int i = 0; i < len; i++) {
            BottomBarItemView bottomBarItemView = findViewById(items[i]);

            // Each tab uses four entries: title at +1, checked background at +2, icon at +3
            @DrawableRes int checkedBgId = (int) PageConfig.entries[(4 * i) + 2];
            @DrawableRes int realIconId = (int) PageConfig.entries[(4 * i) + 3];
            @StringRes int titleId = (int) PageConfig.entries[(4 * i) + 1];


            bottomBarItemView.titleView.setText(titleId);
            bottomBarItemView.checkedBg.setImageResource(checkedBgId);
            bottomBarItemView.realIcon.setImageResource(realIconId);

            bottomBarItems.add(bottomBarItemView);
        }

        // Layout slots beyond len are hidden and are not in bottomBarItems, so they get no
        // listener and no checked state.
        for (int i = len; i < 3; i++) {
            BottomBarItemView bottomBarItemView = findViewById(items[i]);
            bottomBarItemView.setVisibility(GONE);
        }

        for (BottomBarItemView bottomBarItem : bottomBarItems) {
            bottomBarItem.setOnClickListener(this::onItemClick);
        }

        // Starts with the first tab checked; with no tabs the loop does nothing.
        setCheckPos(0);
    }

    public void onItemClick(View v) {
        for (int i = 0; i < bottomBarItems.size(); i++) {
            // Matches by view id, so each tab needs a distinct id; the listener is told tapByUser
            // is true, and its return value is not used.
            boolean check = bottomBarItems.get(i).getId() == v.getId();
            if (check) {
                if (tabSelectedListener != null) {
                    tabSelectedListener.onTabSelected(i, check);
                }
            }

            bottomBarItems.get(i).setChecked(check);

            if (check) {
                if (viewPager != null) {
                    // Moving the pager fires onPageSelected, which calls setCheckPos with the same
                    // index; setChecked then ignores the unchanged states.
                    viewPager.setCurrentItem(i);
                }
            }
        }
    }

    public void setupViewPager(@Nullable ViewPager2 viewPager) {
        // Passing null only unregisters the callback; the stored pager stays, so later taps still
        // move it.
        if (viewPager == null) {
            if (pageCallback != null && this.viewPager != null) {
                this.viewPager.unregisterOnPageChangeCallback(pageCallback);
            }
        } else {
            this.viewPager = viewPager;

            // Each non-null call creates a new callback and registers it on the given pager.
            pageCallback = new PageCallback() {
                @Override
                public void onPageSelected(int position) {
                    setCheckPos(position);
                }
            };

            this.viewPager.registerOnPageChangeCallback(pageCallback);
        }
    }

    public void setCheckPos(int pos) {
        // Checks the tab at pos and unchecks every other tab; a pos outside 0..size-1 leaves all
        // tabs unchecked.
        for (int i = 0; i < bottomBarItems.size(); i++) {
            BottomBarItemView bottomBarItemView = bottomBarItems.get(i);
            if (pos == i) {
                bottomBarItemView.setChecked(true);
            } else {
                bottomBarItemView.setChecked(false);
            }
        }
    }

    public TabSelectedListener tabSelectedListener;

    public interface TabSelectedListener {
        boolean onTabSelected(int position, boolean tapByUser);
    }

    public void setOnTabSelectedListener(TabSelectedListener tabSelectedListener) {
        this.tabSelectedListener = tabSelectedListener;
    }
}
