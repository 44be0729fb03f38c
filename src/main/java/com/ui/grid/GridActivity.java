/*
 * Builds a nine-tile grid screen on top of the puzzle screen. When its views are ready, it sends
 * the first chosen image to uCrop with a square-only ratio. The square result comes back through
 * onActivityResult, where it is decoded at screen size and handed to GridSplitListener. The crop
 * button starts the same round trip again. refreshLayout and getTiles are static entry points that
 * reach the puzzle view and the shared bitmaps list. Request code 69 ties cropImage to its result
 * handler.
 */
package com.ui.grid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.photoeditor.res.LayoutIds;
import app.photoeditor.res.ViewIds;
import app.grid.GridSplitListener;
import app.puzzle.MenuItem2;
import app.puzzle.PuzzleMenuAdapter;

import com.device.utils.common.AppUtils;
import com.ui.puzzle.PuzzleActivity;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.model.AspectRatio;
import com.yalantis.ucrop.util.BitmapLoadUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.file.FileUtils;

public class GridActivity extends PuzzleActivity {
    public final void cropImage(String imagePath) {
        int selectedRatio = 0;
        String extension = imagePath;
        String suffix;
        int percentQuality = 100;
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        int pos;
        // The extension is kept only when a dot exists and is not the last character. For
        // "/sd/a.PNG" the suffix becomes "png" and PNG output is chosen. For "/sd/photo" the whole
        // path stays as the suffix, so JPEG is used.
        if (imagePath != null && imagePath.length() > 0
                && (pos = imagePath.lastIndexOf('.')) > -1 && pos < imagePath.length() - 1) {
            extension = imagePath.substring(pos + 1);
        }
        suffix = extension.toLowerCase();

        Intent cropIntent = new Intent();
        // Output goes to the file FileUtils resolves for saveName. onActivityResult reads the
        // resulting URI back under the same output key.
        Uri destinationUri = Uri.fromFile(FileUtils.getFile(GridActivity.this, saveName));
        Uri imageSourceUri = Uri.fromFile(new File(imagePath));
        Bundle extras = new Bundle();
        extras.putParcelable("picsart.InputUri", imageSourceUri);
        extras.putParcelable("picsart.OutputUri", destinationUri);
        Bundle options = new Bundle();
        if (suffix.equals("png")) {
            format = Bitmap.CompressFormat.PNG;
        }
        options.putString("picsart.CompressionFormatName", format.name());
        options.putInt("picsart.CompressionQuality", percentQuality);
        options.putBoolean("picsart.HideBottomControls", false);
        options.putBoolean("picsart.FreeStyleCrop", false);
        // a single square aspect ratio
        AspectRatio[] aspectRatios = new AspectRatio[]{new AspectRatio(null, 1f, 1f)};
        // Index 0 picks the only entry in the ratio list, so the crop opens locked to that ratio.
        options.putInt("picsart.AspectRatioSelectedByDefault", selectedRatio);
        options.putParcelableArrayList("picsart.AspectRatioOptions", new ArrayList<AspectRatio>(Arrays.asList(aspectRatios)));
        extras.putAll(options);
        cropIntent.setClass(GridActivity.this, UCropActivity.class);
        cropIntent.putExtras(extras);
        // 69 must match the request code checked in onActivityResult, or the cropped image is
        // never picked up.
        startActivityForResult(cropIntent, 69);
    }

    /**
     * Left empty, so the base class's bitmap loading step does nothing for this screen.
     */
    @Override
    public void loadBitmaps() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no Intent there is nothing to read, so handling stops before the result and request
        // codes are checked.
        if(data == null)return;
        if(resultCode == Activity.RESULT_OK)
        {
            if(requestCode == 69)
            {
                Uri croppedUri = data.getParcelableExtra("picsart.OutputUri");
                // A successful result without an output URI closes the screen.
                if(croppedUri == null){
                    finish();
                }else {
                    // The screen size is used for both bounds, matching the square crop. The
                    // bitmap is decoded in the background and passed to a GridSplitListener bound
                    // to this activity.
                    int size = AppUtils.getScreenSize(this);
                    BitmapLoadUtils.decodeBitmapInBackground(this, croppedUri, null, size, size, new GridSplitListener(this));
                }
            }
        }
    }

    @Override
    public ArrayList<MenuItem2> getItems() {
        return PuzzleMenuAdapter.altPuzzleDefaults;
    }
    @Override
    public int getDefaultModeId() {
        return ViewIds.btn_puzzle_radio;
    }
    /**
     * Static accessor for the activity's bitmaps list, the same list refreshLayout loads into the
     * puzzle view.
     */
    public static ArrayList getTiles(GridActivity gridActivity) {
        return gridActivity.bitmaps;
    }
    public static void refreshLayout(GridActivity gridActivity) {
        // the same layout again, emptied, so that a new crop's tiles replace the shown ones
        gridActivity.puzzleView.setPuzzleLayout(gridActivity.puzzleView.getPuzzleLayout());
        gridActivity.loadBitmapsIntoPuzzle();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.image_grid_activity;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Cropping starts as soon as the views exist, using only the first selected path, and
        // option page 1 is shown alongside.
        cropImage(imagePaths.get(0));
        showOptionPage(1);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == ViewIds.btn_puzzle_crop) {
            cropImage(imagePaths.get(0));
        }
    }
    public static void start(Context context, ArrayList<String> paths, String saveName) {
        Intent starter = new Intent(context, GridActivity.class);
        starter.putExtra("IMAGE_paths", paths);
        starter.putExtra("IMAGE_SAVE_name", saveName);
        // A non-Activity context has no task to start into, so Android needs
        // FLAG_ACTIVITY_NEW_TASK here.
        if (!(context instanceof Activity)) {
            starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(starter);
    }

    @Override
    public void readIntent() {
        super.readIntent();
        // Runs after the base class reads the intent and replaces its count with nine. It then
        // appends nine zero entries to rotations, one per grid slot.
        imageCount = 9;
        for(int i=0; i < imageCount; i++){
            rotations.add(0);
        }
    }
}
