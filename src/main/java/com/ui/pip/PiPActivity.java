/*
 * Puzzle screen variant with its own layout resource and menu items. Its layout is built from
 * imageCount and the view height. Option pages replace the menu and rotation bar. Any slots left
 * uncovered by the loaded bitmaps are filled after the base loading runs.
 */
package com.ui.pip;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.layout.puzzle.PuzzleLayout;
import app.photoeditor.res.LayoutIds;
import app.puzzle.MenuItem2;
import app.puzzle.PuzzleMenuAdapter;
import app.puzzle.util.PuzzleUtils;

import com.ui.puzzle.PuzzleActivity;

import java.util.ArrayList;

public class PiPActivity extends PuzzleActivity {
    @Override
    public int getLayoutId() {
        return LayoutIds.image_pip_activity;
    }

    @Override
    public void initViews() {
        super.initViews();
    }

    @Override
    public ArrayList<MenuItem2> getItems() {
        return PuzzleMenuAdapter.pipDefaults;
    }


    public static void start(Context context, ArrayList<String> paths, String saveName) {
        Intent starter = new Intent(context, PiPActivity.class);
        starter.putExtra("IMAGE_paths", paths);
        starter.putExtra("IMAGE_SAVE_name", saveName);
        if (!(context instanceof Activity)) {
            starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(starter);
    }

    @Override
    public PuzzleLayout createLayout(int width, int height) {
        // Width is not used; -2, imageCount and the height are passed on.
        return PuzzleUtils.getPuzzleLayout(-2, imageCount, height);
    }

    @Override
    public void showOptionPage(int index) {
        // A negative index is ignored and leaves the current views as they are.
        if (index < 0) {
            return;
        }

        viewPager.setVisibility(View.VISIBLE);
        viewPager.setCurrentItem(index, true);
        // The pager takes the place of the menu and the rotation bar, which are hidden.
        menuLayout.setVisibility(View.GONE);
        rotateSeekBar.setVisibility(View.GONE);
    }

    @Override
    public void loadBitmapsIntoPuzzle() {
        super.loadBitmapsIntoPuzzle();
        // fill the remaining slots: the last one stays empty, the others repeat the first image
        for(int j = puzzleView.getPuzzleLayout().getAreaCount() - bitmaps.size(); j > 0; j--){
            if(j == 1)
                puzzleView.addPiece(null);
            else puzzleView.addPiece(bitmaps.get(0));
        }
    }
}
