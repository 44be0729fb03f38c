/*
 * Binds each photo item to a grid cell by loading the item's small-size image into the cell's
 * image view with Glide, and gives the base adapter the cell layout to inflate.
 */
package app.ui.unsplash;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import app.adapter.BaseAdapter;
import app.adapter.BaseViewHolder;

import com.bramerel.editor.picsart.photocut.R;
import com.bramerel.editor.picsart.photocut.bean.UnSplashWallpaperBean;

import java.util.List;

import common.context.AppContext;

public class UnsplashAdapter extends BaseAdapter {

  @Override
  public void convert(BaseViewHolder helper, Object item) {
    UnSplashWallpaperBean pic = (UnSplashWallpaperBean) item;
    // Memory and disk caching are both off, so every bind fetches the thumbnail again. That
    // includes rebinding a recycled cell that scrolls back into view.
    RequestOptions photoRequestOption = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
    Glide.with(AppContext.getContext()).asBitmap().load(pic.getUrls().small).apply(photoRequestOption).into((ImageView) helper.getView(R.id.img));
  }

  public UnsplashAdapter(List<UnSplashWallpaperBean> items) {
    super(R.layout.recycle_item_wallpaper_items, items);
  }

}
