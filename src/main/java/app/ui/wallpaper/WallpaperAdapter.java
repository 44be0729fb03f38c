/*
 * Binds each wallpaper item to a grid cell by loading its thumbnail URL into the cell's image view
 * with Glide, using the same cell layout as the photo grid adapter.
 */
package app.ui.wallpaper;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import app.adapter.BaseAdapter;
import app.adapter.BaseViewHolder;

import com.bramerel.editor.picsart.photocut.R;
import com.bramerel.editor.picsart.photocut.bean.WallpaperItemBean;

import java.util.List;

import common.context.AppContext;

public class WallpaperAdapter extends BaseAdapter {

  @Override
  public void convert(BaseViewHolder helper, Object item) {
    WallpaperItemBean pic = (WallpaperItemBean) item;
    // With both caches disabled, each bind fetches the thumbnail again, including when a recycled
    // cell scrolls back into view.
    RequestOptions photoRequestOption = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
    Glide.with(AppContext.getContext()).asBitmap().load(pic.url_thumb).apply(photoRequestOption).into((ImageView) helper.getView(R.id.img));
  }

  public WallpaperAdapter(List<WallpaperItemBean> items) {
    super(R.layout.recycle_item_wallpaper_items, items);
  }

}
