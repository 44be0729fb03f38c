/*
 * Puzzle screen variant that starts in background mode and hides the shape, radio and board
 * buttons. It builds its layout from the view width and image count alone.
 */
package com.ui.lines;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.layout.puzzle.PuzzleLayout;
import app.photoeditor.res.LayoutIds;
import app.photoeditor.res.ViewIds;
import app.puzzle.util.PuzzleUtils;

import com.ui.puzzle.PuzzleActivity;

import java.util.ArrayList;

public class LinesActivity extends PuzzleActivity {
    @Override
    public int getLayoutId() {
        return LayoutIds.image_line_activity;
    }

    @Override
    public void initViews() {
        super.initViews();
        findViewById(ViewIds.btn_puzzle_shape).setVisibility(View.GONE);
        findViewById(ViewIds.btn_puzzle_radio).setVisibility(View.GONE);
        findViewById(ViewIds.btn_puzzle_board).setVisibility(View.GONE);
        // Checking the bg button agrees with getDefaultModeId, and option page 3 is then shown
        // directly.
        modeGroup.check(ViewIds.btn_puzzle_bg);
        showOptionPage(3);
    }

    @Override
    public int getDefaultModeId() {
        return ViewIds.btn_puzzle_bg;
    }

    @Override
    public PuzzleLayout createLayout(int width, int height) {
        // The height argument is not used; the layout depends only on width and imageCount, with
        // -1 passed as the third value.
        return PuzzleUtils.getPuzzleLayout(width, imageCount, -1);
    }

    public static void start(Context context, ArrayList<String> paths, String saveName) {
        Intent starter = new Intent(context, LinesActivity.class);
        starter.putExtra("IMAGE_paths", paths);
        starter.putExtra("IMAGE_SAVE_name", saveName);
        // FLAG_ACTIVITY_NEW_TASK is required when starting from a non-Activity context.
        if (!(context instanceof Activity)) {
            starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(starter);
    }


}
