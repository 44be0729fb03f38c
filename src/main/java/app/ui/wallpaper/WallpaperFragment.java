/*
 * Shows a strip of wallpaper categories above a two-column grid that pages by item offset, with a
 * daily header image on top. initView requests the header image and the category list;
 * WallpaperCategoryCallback installs the categories and calls reloadData for the first load.
 * Answers arrive in onSuccess or onError, which build the grid adapter on the first non-empty
 * answer and append later ones. The flags loading and canLoad gate both loadData, which the grid's
 * load-more listener calls, and reloadData, which also runs after a category switch.
 */
package app.ui.wallpaper;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseAdapter;
import app.analytics.Analytics;
import app.network.ApiClient;
import app.network.DailyImageCallback;
import app.network.ResultCallback;
import app.network.WallpaperItemsCallback;
import app.text.StringHelper;
import app.logging.LogUtil;
import app.ui.fragment.BaseFragment;

import com.bramerel.editor.picsart.photocut.R;
import com.bramerel.editor.picsart.photocut.bean.PicItemBean;
import com.bramerel.editor.picsart.photocut.bean.WallpaperCategoryBean;
import com.bramerel.editor.picsart.photocut.bean.WallpaperItemBean;
import com.bramerel.editor.picsart.photocut.http.result.WallpaperItemsResultBean;
import com.bramerel.editor.picsart.photocut.ui.preview.PreviewActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class WallpaperFragment extends BaseFragment implements ResultCallback {

  /**
   * Null until the first non-empty answer arrives. The size of its list is the offset sent with
   * the next request.
   */
  public WallpaperAdapter adapter;

  /**
   * Set false by an empty answer or a failure, and true again only by reloadData.
   */
  public boolean canLoad;
  public CategoryAdapter categoryAdapter;
  public RecyclerView categoryRecyclerView;
  public ImageView dailyImage;
  public boolean loading;
  public RecyclerView recyclerView;
  /**
   * An index into the category adapter's list, whose contents come from the server.
   */
  public int selectedCategory = 0;
  /** The page request last sent. */
  public Call<WallpaperItemsResultBean> call;

  /**
   * Opens the preview at the tapped position over the whole loaded list, in grid order.
   */
  public BaseAdapter.OnItemClickListener itemClickListener = (baseAdapter, view, position) -> PreviewActivity.start(getContext(), position, PicItemBean.OfWallpaperList(adapter.getData()));

  @Override
  public void onSuccess(Object result) {
    WallpaperItemsResultBean itemResult = (WallpaperItemsResultBean) result;
    loading = false;
    // An empty result ends paging for this category until reloadData. No page counter needs
    // advancing, since the next offset follows from the list size.
    if (itemResult == null || itemResult.data == null || itemResult.data.size() == 0) {
      canLoad = false;
      if (adapter != null) {
        adapter.loadMoreEnd();
      }
      return;
    }
    if (adapter == null) {
      adapter = new WallpaperAdapter(itemResult.data);
      recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
      adapter.setEnableLoadMore(true);
      // enable paging: the adapter asks for the next page through loadData
      adapter.loadMoreListener = this::loadData;
      adapter.nextLoadEnable = true;
      adapter.loadMoreEnable = true;
      adapter.loading = false;
      if (adapter.recyclerView == null) {
        adapter.recyclerView = recyclerView;
      }
      adapter.onItemClickListener = itemClickListener;
      recyclerView.setAdapter(adapter);
    } else {
      // added first: after a category switch the emptied list has no footer to complete
      adapter.addData(itemResult.data);
      adapter.loadMoreComplete();
    }
  }

  @Override
  public void initView(View view) {
    // Reset because a recreated view keeps this object's fields, and a leftover true would make
    // loadData skip.
    loading = false;
    recyclerView = view.findViewById(R.id.recycler);
    categoryRecyclerView = view.findViewById(R.id.rv_category);
    dailyImage = view.findViewById(R.id.img_daily);
    ApiClient apiClient = ApiClient.Holder.INSTANCE;
    WallpaperDailyImageCallback dailyImageCallback = new WallpaperDailyImageCallback(this);
    apiClient.dailyImageService.getDailyImage(0, 1).enqueue(new DailyImageCallback(apiClient, dailyImageCallback));
    // The category list is requested on every view creation. Its callback decides whether to build
    // the strip or to reattach the adapters that already exist.
    ApiClient categoryApiClient = ApiClient.Holder.INSTANCE;
    WallpaperCategoryCallback categoryCallback = new WallpaperCategoryCallback(this);
    categoryApiClient.categoryService.getCategoryList().enqueue(new app.network.WallpaperCategoryCallback(categoryApiClient, categoryCallback));
    Analytics.getInstance().trackEvent("WallpaperFragment_", "initView");
  }

  /**
   * A repeated tap on the selected category is ignored. Otherwise the mark moves, and the old
   * index is redrawn before selectedCategory changes. The grid list is then emptied in place,
   * which also brings the offset for reloadData back to 0.
   */
  public void onCategoryClick(BaseAdapter baseAdapter, View view, int position) {
    if (selectedCategory == position) {
      return;
    }
    ((WallpaperCategoryBean) categoryAdapter.data.get(selectedCategory)).setChecked(false);
    ((WallpaperCategoryBean) categoryAdapter.data.get(position)).setChecked(true);
    categoryAdapter.notifyItemChanged(selectedCategory);
    categoryAdapter.notifyItemChanged(position);
    selectedCategory = position;
    if (adapter != null) {
      WallpaperAdapter wallpaperAdapter = adapter;
      List<WallpaperItemBean> list = new ArrayList<>();
      List<WallpaperItemBean> oldList = wallpaperAdapter.data;
      if (list != oldList) {
        oldList.clear();
        oldList.addAll(list);
      }
      wallpaperAdapter.notifyDataSetChanged();
    }
    reloadData();
  }

  /**
   * The load-more entry point; it returns while a request is out or once paging has stopped. The
   * offset is the number of items already shown. Example: with 80 items loaded it requests 40
   * items from offset 80. Before any page has loaded there is no adapter, so the offset is 0.
   */
  public final void loadData() {
    LogUtil.debug(StringHelper.newBuilder("loadData:").append(canLoad).toString());
    if (!canLoad) {
      return;
    }
    if (loading) {
      return;
    }
    loading = true;
    ApiClient apiClient = ApiClient.Holder.INSTANCE;
    String id = ((WallpaperCategoryBean) categoryAdapter.getItem(selectedCategory)).getId();
    call = apiClient.wallpaperService.getWallpaperItems(id, adapter == null ? 0 : adapter.data.size(), 40);
    call.enqueue(new WallpaperItemsCallback(apiClient, this));
  }

  /**
   * A failure stops paging until reloadData. With no adapter, meaning nothing has loaded yet, the
   * grid stays empty; otherwise the adapter is told that its load-more attempt failed.
   */
  @Override
  public void onError(String reason) {
    LogUtil.debug("loadData onFailure:" + reason);
    canLoad = false;
    loading = false;
    if (adapter == null) {
      return;
    }
    adapter.loadMoreFail();
  }

  /**
   * Unlike the Unsplash version, this does not reset the offset; it relies on the caller having
   * cleared the adapter data first.
   * A request still in flight is cancelled, so its answer never reaches the grid.
   */
  public final void reloadData() {
    canLoad = true;
    LogUtil.debug(StringHelper.newBuilder("loadData:").append(canLoad).toString());
    if (!canLoad) {
      return;
    }
    // The outstanding request is cancelled before call is overwritten, since after that it could
    // no longer be reached.
    if (loading) {
      call.cancel();
    }
    loading = true;
    ApiClient apiClient = ApiClient.Holder.INSTANCE;
    String id = ((WallpaperCategoryBean) categoryAdapter.getItem(selectedCategory)).getId();
    call = apiClient.wallpaperService.getWallpaperItems(id, adapter == null ? 0 : adapter.data.size(), 40);
    call.enqueue(new WallpaperItemsCallback(apiClient, this));
  }

  @Override
  public String getTitle() {
    return WallpaperFragment.class.getSimpleName();
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_wallpaper;
  }

  @Override
  public boolean isTopLevel() {
    return false;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

}
