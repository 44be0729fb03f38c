package com.ui.lines;

import android.view.View;

import app.photoeditor.res.LayoutIds;
import app.photoeditor.res.ViewIds;

import c.l.b.f_2;

import com.ui.puzzle.PuzzleActivity;

public class LinesActivity extends PuzzleActivity {
    @Override
    public int getLayoutId() {
        return LayoutIds.image_line_activity;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Shape, ratio and border controls are hidden, leaving the background mode checked and its
        // option page shown.
        findViewById(ViewIds.btn_puzzle_shape).setVisibility(View.GONE);
        findViewById(ViewIds.btn_puzzle_radio).setVisibility(View.GONE);
        findViewById(ViewIds.btn_puzzle_board).setVisibility(View.GONE);
        modeGroup.check(ViewIds.btn_puzzle_bg);
        showOptionPage(3);
    }

    @Override
    public f_2 createLayout(int width, int height) {
        // The layout takes the view width and one slot per image; height is ignored here.
        return c.d.b.b.a.d0(width, imageCount, -1);
    }


}
