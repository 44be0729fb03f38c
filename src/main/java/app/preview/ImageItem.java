/*
 * List entry holding an image file path and its pixel size. fromPaths makes one item per path, in
 * input order, and reads each width and height from the file header without loading pixels.
 */
package app.preview;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import app.logging.LogUtil;

import core.kit.adapter.entity.MultiItemBean;

import java.io.File;
import java.util.ArrayList;

public class ImageItem extends MultiItemBean {
  public String path;
  /**
   * Index 0 holds the width and index 1 the height, as PreviewAdapter reads them to keep the
   * aspect ratio.
   */
  public int[] size = new int[2];

  public ImageItem(String path) {
    this.path = path;
  }

  public static ArrayList<ImageItem> fromPaths(ArrayList<String> imagePaths) {
    ArrayList<ImageItem> picsList = new ArrayList();
    for (int i = 0, len = imagePaths.size(); i < len; i++) {
      ImageItem item = new ImageItem(imagePaths.get(i));
      picsList.add(item);

      BitmapFactory.Options options = new BitmapFactory.Options();
      options.inSampleSize = 1;
      // With only bounds decoded, decodeFile returns no bitmap and just fills outWidth and
      // outHeight.
      options.inJustDecodeBounds = true;
      Uri uri = Uri.fromFile(new File(item.path));
      if (uri != null) {
        String filePath = uri.getPath();
        if (!TextUtils.isEmpty(filePath)) {
          File imgFile = new File(filePath);
          // A missing file skips decoding, so the item keeps the size options held before any
          // decode.
          if (imgFile.exists()) {
            BitmapFactory.decodeFile(filePath, options);
          }
        }
      }
      item.size[0] = options.outWidth;
      item.size[1] = options.outHeight;

      LogUtil.debug("xxxxxxx     item :" + item.size[0] + "," + item.size[1]);

    }
    return picsList;
  }
}
