/*
 * Shows each ImageItem scaled to the screen width, with its height set from the stored size. Glide
 * loads the bitmap and the thread waits for it; if that throws, the file is decoded and scaled
 * here. Rows after the first show only the bottom 250 px, so the first row is whole and the others
 * are strips.
 */
package app.preview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import app.photoeditor.res.LayoutIds;
import app.photoeditor.res.ViewIds;

import app.adapter.BaseAdapter;
import app.adapter.BaseViewHolder;
import app.logging.LogUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.FutureTarget;

import common.context.AppContext;

import java.util.List;

public class PreviewAdapter extends BaseAdapter {

    public int screenWidth;

    public PreviewAdapter(List<ImageItem> data) {
        super(LayoutIds.image_recycle_item_lines, data);
        // Read once when the adapter is built; rows bound later still use this width.
        screenWidth = AppContext.getContext().getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public void convert(BaseViewHolder helper, Object o) {
        ImageItem item = (ImageItem) o;
        int W = screenWidth;
        Bitmap bitmap;
        boolean needRecycle;
        int position = helper.getLayoutPosition();
        // Layout position 0 is the only row shown whole.
        boolean stripOnly = position != 0;
        try {
            RequestBuilder<Bitmap> request = Glide.with(AppContext.getContext())
                    .asBitmap()
                    .load(item.path);
            // Keeps the aspect ratio: a 4000x3000 image on a 1080 px screen gives H = 1080 * 3000
            // / 4000 = 810.
            int H = W * item.size[1] / item.size[0];
            FutureTarget<Bitmap> futureTarget = request.submit(W, H);
            // get blocks the binding thread until Glide has decoded the bitmap.
            bitmap = futureTarget.get();
            needRecycle = false;
        } catch (Exception e) {
            Bitmap originBmp = BitmapFactory.decodeFile(item.path);
            if (originBmp == null) {
                // a missing or unreadable file has no picture, nor a size to scale by: the row stays empty
                ((ImageView) helper.getView(ViewIds.image2)).setImageDrawable(null);
                return;
            }
            int H = W * item.size[1] / item.size[0];
            bitmap = Bitmap.createScaledBitmap(originBmp, W, H, true);
            // Only this locally scaled bitmap may be recycled; the one from Glide is left alone.
            needRecycle = true;
        }
        if (stripOnly) {
            // Every item after the first shows only its bottom 250 px
            int stripTop = bitmap.getHeight() - 250;
            // A bitmap shorter than 250 px, say 200, gives -50 here, which is clamped to 0 so the
            // whole height is kept.
            if (stripTop <= 0) {
                stripTop = 0;
            }
            // With H = 810 the strip covers rows 560 to 810.
            Bitmap strip = Bitmap.createBitmap(bitmap, 0, stripTop, W, bitmap.getHeight() - stripTop);
            // nothing cut from an unscaled photo hands the same bitmap back: it is shown, not recycled
            if (needRecycle && strip != bitmap) {
                bitmap.recycle();
            }
            bitmap = strip;
        }
        ImageView img = helper.getView(ViewIds.image2);
        LogUtil.debug("img.bitmap:" + img.getDrawable());
        img.setImageBitmap(bitmap);

        LogUtil.debug("xxxxxxx bitmap width:" + bitmap.getWidth() + "," + bitmap.getHeight());
    }
}
