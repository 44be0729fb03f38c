/*
 * Handles the daily-image answer for the wallpaper page. If the answer contains any image, the
 * first one is loaded into the fragment's header view. Otherwise, and on error, nothing happens.
 */
package app.ui.wallpaper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import app.network.Hosts;
import app.network.ResultCallback;

import common.context.AppContext;
import app.text.StringHelper;
import com.bramerel.editor.picsart.photocut.http.result.DailyImageResultBean;

public class WallpaperDailyImageCallback implements ResultCallback {

  public final WallpaperFragment fragment;

  @Override
  public void onSuccess(Object result) {
    DailyImageResultBean dailyImageResultBean = (DailyImageResultBean) result;
    if (dailyImageResultBean != null && dailyImageResultBean.images != null && dailyImageResultBean.images.size() != 0) {
      // The header image may be served from Glide's memory cache but is never stored on disk.
      final RequestOptions dailyImageRequestOption = new RequestOptions().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.NONE);
      // Only the first image's path is used: it is joined to a fixed base host and passed through
      // Hosts.address before loading.
      Glide.with(AppContext.getContext()).load(Hosts.address(StringHelper.newBuilder("https://cn.bing.com/").append(dailyImageResultBean.images.get(0).getUrl()).toString())).apply(dailyImageRequestOption).into(fragment.dailyImage);
    }
  }

  @Override
  public void onError(String reason) {

  }

  public WallpaperDailyImageCallback(WallpaperFragment wallpaperFragment) {
    fragment = wallpaperFragment;
  }

}
