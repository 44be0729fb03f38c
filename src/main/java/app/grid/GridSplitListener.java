package app.grid;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import c.j.a.a;
import c.n.a.p.b;
import c.n.a.q.c_2;

import com.ui.grid.GridActivity;

public class GridSplitListener implements b {

  public final GridActivity activity;

  public GridSplitListener(GridActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(Bitmap bitmap, c_2 o, Uri uri, Uri uri2) {
    // Cut the loaded image into a 3x3 grid of tiles
    final int cellWidth = bitmap.getWidth() / 3;
    final int cellHeight = bitmap.getHeight() / 3;
    for (int y = 0; y < 3; y++) {
      for (int x = 0; x < 3; x++) {
        Bitmap subBitmap = Bitmap.createBitmap(bitmap, x * cellWidth, y * cellHeight, cellWidth, cellHeight);
        // Tiles are appended row by row, and each gets a 0 flag at the same index.
        GridActivity.getTiles(activity).add(subBitmap);
        activity.tileFlags.add(0);
      }
    }
    // Refreshes once, after all nine tiles are added.
    GridActivity.refreshLayout(activity);
  }

  @Override
  public void b(Exception e) {
    a.e(Log.WARN, "onFailure: setImageUri", e);
  }

}
