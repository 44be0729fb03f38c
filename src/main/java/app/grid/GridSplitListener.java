package app.grid;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import app.logging.LogUtil;

import com.ui.grid.GridActivity;
import com.yalantis.ucrop.callback.BitmapLoadCallback;
import com.yalantis.ucrop.model.ExifInfo;

public class GridSplitListener implements BitmapLoadCallback {

  public final GridActivity activity;

  public GridSplitListener(GridActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onBitmapLoaded(Bitmap bitmap, ExifInfo exifInfo, Uri imageInputUri, Uri imageOutputUri) {
    // Cut the loaded image into a 3x3 grid of tiles
    final int cellWidth = bitmap.getWidth() / 3;
    final int cellHeight = bitmap.getHeight() / 3;
    // a crop done again replaces the tiles of the one before
    GridActivity.getTiles(activity).clear();
    activity.rotations.clear();
    for (int y = 0; y < 3; y++) {
      for (int x = 0; x < 3; x++) {
        Bitmap tile = Bitmap.createBitmap(bitmap, x * cellWidth, y * cellHeight, cellWidth, cellHeight);
        // Tiles are appended row by row, and each gets rotation 0 at the same index.
        GridActivity.getTiles(activity).add(tile);
        activity.rotations.add(0);
      }
    }
    // Refreshes once, after all nine tiles are added.
    GridActivity.refreshLayout(activity);
  }

  @Override
  public void onFailure(Exception e) {
    LogUtil.log(Log.WARN, "onFailure: setImageUri", String.valueOf(e));
  }

}
