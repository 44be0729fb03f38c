/*
 * Runs a mosaic-painting screen over the image held by the BitmapCache singleton. initViews hands
 * that bitmap to a zoomable PhotoView and to the MosaicView, wires every button to onClick, and
 * selects the grid width of 6 by default. The activity works directly on the MosaicView's public
 * stroke lists and bitmaps: clear empties them, and erase switches the view's mode. Save draws the
 * base and painted layers into a new bitmap and appends it to the cache. Both save and cancel end
 * in finishWithResult, which recycles the view's bitmaps before returning a result.
 */
package com.bramerel.editor.picsart.photocut.ui.mosaic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.logging.LogUtil;
import app.photoeditor.res.BitmapCache;

import com.github.chrisbanes.photoview.PhotoView;
import com.image.editor.app.common.base.BaseActivity;
import com.bramerel.editor.picsart.photocut.R;
import com.bramerel.editor.picsart.photocut.mosaic.MosaicView;

public class MosaicActivity extends BaseActivity implements View.OnClickListener {

    public MosaicView mosaicView;
    public ImageView selectedDot;

    /**
     * The context is cast to Activity, so the caller must be an Activity. Request code 257 is how
     * it gets RESULT_OK or RESULT_CANCELED back in onActivityResult.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MosaicActivity.class);
        ((Activity) context).startActivityForResult(starter, 257);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mosaic;
    }


    @Override
    public void initViews() {
        mosaicView = findViewById(R.id.iv_mosaic);

        PhotoView photoView = findViewById(R.id.photo_view);
        photoView.setImageBitmap(BitmapCache.getInstance().getBitmap());
        // The same cached bitmap goes to both views, so the view and the PhotoView show one image.
        mosaicView.setSrcBitmap(BitmapCache.getInstance().getBitmap());

        findViewById(R.id.view_clear).setOnClickListener(this);
        findViewById(R.id.view_erase).setOnClickListener(this);
        findViewById(R.id.view_cancel).setOnClickListener(this);
        findViewById(R.id.view_save).setOnClickListener(this);
        findViewById(R.id.grid_mosaic_grid_6).setOnClickListener(this);
        findViewById(R.id.grid_mosaic_grid_8).setOnClickListener(this);
        findViewById(R.id.grid_mosaic_grid_10).setOnClickListener(this);
        findViewById(R.id.grid_mosaic_grid_12).setOnClickListener(this);
        findViewById(R.id.grid_mosaic_grid_14).setOnClickListener(this);
        findViewById(R.id.grid_mosaic_grid_16).setOnClickListener(this);
        // The default grid button is clicked from code so the width 6 and its dot highlight are
        // set together. No dot is selected yet, so nothing is reset to gray.
        onClick(findViewById(R.id.grid_mosaic_grid_6));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_clear: {
                // drop all strokes and the painted layer
                mosaicView.touchPaths.clear();
                mosaicView.touchPoints.clear();
                mosaicView.erasePaths.clear();
                mosaicView.erasePoints.clear();
                // Setting the field to null after recycle matters. The save branch then sees no
                // painted layer and skips merging, and finishWithResult won't recycle the same
                // bitmap twice.
                Bitmap touchBitmap = mosaicView.touchBitmap;
                if (touchBitmap != null) {
                    touchBitmap.recycle();
                    mosaicView.touchBitmap = null;
                }
                mosaicView.invalidate();
                // After clearing, the view goes back to draw mode even if erase was active.
                mosaicView.setErase(false);
                break;
            }
            case R.id.view_erase: {
                mosaicView.setErase(true);
                break;
            }
            case R.id.view_cancel: {
                finishWithResult(false);
                break;
            }
            case R.id.view_save: {
                Bitmap saveBitmap = null;
                // merge the painted layer onto the base image, only if something was drawn
                if (mosaicView.touchBitmap != null
                        && (!mosaicView.touchPaths.isEmpty() || !mosaicView.erasePaths.isEmpty())) {
                    // The output matches the view's image size. The base is drawn first and the
                    // painted layer on top, so the mosaic covers the original; swapping the two
                    // draws would hide the mosaic.
                    saveBitmap = Bitmap.createBitmap(mosaicView.imageWidth, mosaicView.imageHeight, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(saveBitmap);
                    canvas.drawBitmap(mosaicView.baseBitmap, 0.0F, 0.0F, null);
                    canvas.drawBitmap(mosaicView.touchBitmap, 0.0F, 0.0F, null);
                    canvas.save();
                }
                if (saveBitmap != null) {
                    BitmapCache cache = BitmapCache.getInstance();
                    // The merged bitmap is a new object, so the recycling in finishWithResult does
                    // not touch it. notifyChanged lets cache listeners pick up the appended entry.
                    cache.bitmaps.add(saveBitmap);
                    cache.notifyChanged();
                } else {
                    LogUtil.debug("mosaic back null");
                }
                // OK is returned only when a merged bitmap exists. For example, a painted layer
                // with both path lists empty yields null, logs, and returns RESULT_CANCELED.
                finishWithResult(saveBitmap != null);
                break;
            }
            case R.id.grid_mosaic_grid_6: {
                mosaicView.setGridWidth(6);
                updateSelectedDot((ViewGroup) v);
                break;
            }
            case R.id.grid_mosaic_grid_8: {
                mosaicView.setGridWidth(8);
                updateSelectedDot((ViewGroup) v);
                break;
            }
            case R.id.grid_mosaic_grid_10: {
                mosaicView.setGridWidth(10);
                updateSelectedDot((ViewGroup) v);
                break;
            }
            case R.id.grid_mosaic_grid_12: {
                mosaicView.setGridWidth(12);
                updateSelectedDot((ViewGroup) v);
                break;
            }
            case R.id.grid_mosaic_grid_14: {
                mosaicView.setGridWidth(14);
                updateSelectedDot((ViewGroup) v);
                break;
            }
            case R.id.grid_mosaic_grid_16: {
                mosaicView.setGridWidth(16);
                updateSelectedDot((ViewGroup) v);
                break;
            }
        }
    }

    /**
     * The clicked grid button's first child must be an ImageView. A null child returns with the
     * old selection unchanged. A cast failure is swallowed the same way, before any dot is
     * repainted.
     */
    public final void updateSelectedDot(ViewGroup radio) {
        try {
            ImageView newDot = (ImageView) radio.getChildAt(0);
            if (newDot == null) return;
            if (selectedDot != null) {
                selectedDot.setBackgroundResource(R.drawable.shape_dot_gray);
            }
            selectedDot = newDot;
            selectedDot.setBackgroundResource(R.drawable.shape_dot_select);
        } catch (Exception ignore) {
        }
    }


    /**
     * Recycles the view's cover, base and painted bitmaps, setting each field to null so a
     * repeated call skips it. It also empties the stroke lists before setting the result. Save
     * calls it only after the merge has drawn from these bitmaps.
     */
    public final void finishWithResult(boolean ok) {
        Bitmap coverBitmap = mosaicView.coverBitmap;
        if (coverBitmap != null) {
            coverBitmap.recycle();
            mosaicView.coverBitmap = null;
        }
        Bitmap baseBitmap = mosaicView.baseBitmap;
        if (baseBitmap != null) {
            baseBitmap.recycle();
            mosaicView.baseBitmap = null;
        }
        Bitmap touchBitmap = mosaicView.touchBitmap;
        if (touchBitmap != null) {
            touchBitmap.recycle();
            mosaicView.touchBitmap = null;
        }
        mosaicView.touchPaths.clear();
        mosaicView.touchPoints.clear();
        mosaicView.erasePaths.clear();
        mosaicView.erasePoints.clear();
        setResult(ok ? RESULT_OK : RESULT_CANCELED);
        finish();
    }
}
