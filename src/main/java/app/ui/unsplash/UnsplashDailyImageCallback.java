/*
 * Handles the daily-image answer for the photo page. When the answer holds at least one image, the
 * first one is loaded into the fragment's header view. An empty answer or a failed request leaves
 * the header unchanged.
 */
package app.ui.unsplash;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import app.network.Hosts;
import app.network.ResultCallback;

import common.context.AppContext;
import app.text.StringHelper;
import com.bramerel.editor.picsart.photocut.http.result.DailyImageResultBean;

public class UnsplashDailyImageCallback implements ResultCallback {

  public final UnsplashFragment fragment;

  @Override
  public void onSuccess(Object result) {
    DailyImageResultBean dailyImageResultBean = (DailyImageResultBean) result;
    if (dailyImageResultBean != null && dailyImageResultBean.images != null && dailyImageResultBean.images.size() != 0) {
      // The header image can be reused from Glide's memory cache but is never written to the disk
      // cache.
      final RequestOptions dailyImageRequestOption = new RequestOptions().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.NONE);
      // Only the first image is used: its path from the response is joined to a fixed base host
      // and passed through Hosts.address before Glide loads it.
      Glide.with(AppContext.getContext()).load(Hosts.address(StringHelper.newBuilder("https://cn.bing.com/").append(dailyImageResultBean.images.get(0).getUrl()).toString())).apply(dailyImageRequestOption).into(fragment.dailyImage);
    }
  }

  @Override
  public void onError(String reason) {

  }

  public UnsplashDailyImageCallback(UnsplashFragment unsplashFragment) {
    fragment = unsplashFragment;
  }

}
