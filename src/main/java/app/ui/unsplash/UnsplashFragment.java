/*
 * Shows a horizontal strip of photo categories above a two-column, paged photo grid, with a daily
 * header image on top. initView requests the header image and builds a fixed category list; on
 * first creation it also starts loading page 1 of the selected category. Each answer comes back
 * through onSuccess or onError, which create the grid adapter on the first non-empty page and
 * append later pages. The fields loading, canLoad, page and selectedCategory are shared by every
 * path: loadData skips while a request is out or after the end or a failure, and reloadData, used
 * on start and on a category switch, begins again at page 1.
 */
package app.ui.unsplash;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseAdapter;
import app.network.ApiClient;
import app.network.DailyImageCallback;
import app.network.ResultCallback;
import app.network.UnsplashWallpaperItemsCallback;
import app.analytics.Analytics;
import app.text.StringHelper;
import app.logging.LogUtil;
import app.ui.fragment.BaseFragment;
import app.ui.wallpaper.CategoryAdapter;

import com.bramerel.editor.picsart.photocut.R;
import com.bramerel.editor.picsart.photocut.bean.PicItemBean;
import com.bramerel.editor.picsart.photocut.bean.UnSplashWallpaperBean;
import com.bramerel.editor.picsart.photocut.bean.WallpaperCategoryBean;
import com.bramerel.editor.picsart.photocut.http.result.UnSplashWallpaperItemsResultBean;
import com.bramerel.editor.picsart.photocut.ui.MainActivity;
import com.bramerel.editor.picsart.photocut.ui.preview.PreviewActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class UnsplashFragment extends BaseFragment implements ResultCallback {

  /**
   * Created by the first non-empty onSuccess, so it stays null until a page has arrived. Each
   * method that touches it checks for null first.
   */
  public UnsplashAdapter adapter;

  /**
   * Set false by an empty answer or a failure and set true again only by reloadData. Until then,
   * load-more calls from the grid do nothing.
   */
  public boolean canLoad;
  public CategoryAdapter categoryAdapter;
  public RecyclerView categoryRecyclerView;
  public ImageView dailyImage;
  public boolean loading;
  public RecyclerView recyclerView;
  public int selectedCategory = 0;
  /**
   * The next page to request, counting from 1. It is advanced only after a page with results
   * arrives, so an empty or failed answer leaves it on the same page. After pages 1 and 2 have
   * loaded it holds 3.
   */
  public int page = 1;
  /** The page request last sent. */
  public Call<UnSplashWallpaperItemsResultBean> call;

  public BaseAdapter.OnItemClickListener itemClickListener = (baseAdapter, view, position) -> PreviewActivity.start(getContext(), position, PicItemBean.OfUnSplashWallpaperList(adapter.getData()));

  @Override
  public void onSuccess(Object result) {
    UnSplashWallpaperItemsResultBean itemResult = (UnSplashWallpaperItemsResultBean) result;
    loading = false;
    setMainBarVisible(false);
    // A missing or empty result list is taken as the end of this category: paging stops and the
    // adapter is told that loading has ended.
    if (itemResult == null || itemResult.results == null || itemResult.results.size() == 0) {
      canLoad = false;
      if (adapter != null) {
        adapter.loadMoreEnd();
      }
      return;
    }
    page++;
    if (adapter == null) {
      adapter = new UnsplashAdapter(itemResult.results);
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
      adapter.addData(itemResult.results);
      adapter.loadMoreComplete();
    }
  }

  @Override
  public void initView(View view) {
    // Reset because the view can be created again while this object keeps its fields. A leftover
    // true would make loadData return without requesting.
    loading = false;
    recyclerView = view.findViewById(R.id.recycler);
    categoryRecyclerView = view.findViewById(R.id.rv_category);
    dailyImage = view.findViewById(R.id.img_daily);
    ApiClient apiClient = ApiClient.Holder.INSTANCE;
    UnsplashDailyImageCallback dailyImageCallback = new UnsplashDailyImageCallback(this);
    apiClient.dailyImageService.getDailyImage(0, 1).enqueue(new DailyImageCallback(apiClient, dailyImageCallback));
    // Each entry pairs a category id, which is sent with every photo request, with its display
    // name. The list order defines the indexes stored in selectedCategory, so the first entry is
    // the default.
    List<WallpaperCategoryBean> list = new ArrayList<>();
    list.add(new WallpaperCategoryBean("wallpapers", "壁纸", "", "", "", false));
    list.add(new WallpaperCategoryBean("food-drink", "食物", "", "", "", false));
    list.add(new WallpaperCategoryBean("nature", "自然", "", "", "", false));
    list.add(new WallpaperCategoryBean("experimental", "创造性", "", "", "", false));
    list.add(new WallpaperCategoryBean("people", "人物", "", "", "", false));
    list.add(new WallpaperCategoryBean("architecture", "建筑", "", "", "", false));
    list.add(new WallpaperCategoryBean("business-work", "工作", "", "", "", false));
    list.add(new WallpaperCategoryBean("fashion", "流行", "", "", "", false));
    list.add(new WallpaperCategoryBean("film", "电影", "", "", "", false));
    list.add(new WallpaperCategoryBean("health", "健康", "", "", "", false));
    list.add(new WallpaperCategoryBean("street-photography", "街道艺术", "", "", "", false));
    list.add(new WallpaperCategoryBean("technology", "科技", "", "", "", false));
    list.add(new WallpaperCategoryBean("travel", "风光", "", "", "", false));
    list.add(new WallpaperCategoryBean("athletics", "运动", "", "", "", false));
    list.add(new WallpaperCategoryBean("arts-culture", "艺术", "", "", "", false));
    // First creation: the entry at selectedCategory is checked, the strip is attached, taps are
    // routed to onCategoryClick, and page 1 is requested.
    if (categoryAdapter == null) {
      list.get(selectedCategory).setChecked(true);
      categoryAdapter = new CategoryAdapter(list);
      categoryRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
      categoryRecyclerView.setAdapter(categoryAdapter);
      categoryAdapter.onItemClickListener = this::onCategoryClick;
      reloadData();
    } else {
      // A recreated view: the fresh list replaces the adapter's contents inside the list object
      // the adapter already holds, with the remembered selection checked again. Both adapters are
      // then reattached to the new recycler views instead of loading again.
      list.get(selectedCategory).setChecked(true);
      List<WallpaperCategoryBean> oldList = categoryAdapter.data;
      if (list != oldList) {
        oldList.clear();
        oldList.addAll(list);
      }
      categoryAdapter.notifyDataSetChanged();
      // the new view's lists show the adapters the page already has
      categoryRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
      categoryRecyclerView.setAdapter(categoryAdapter);
      // The grid is reattached only if a page was already shown; otherwise onSuccess attaches it
      // when a page arrives.
      if (adapter != null) {
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter.recyclerView = recyclerView;
        recyclerView.setAdapter(adapter);
      }
    }
    Analytics.getInstance().trackEvent("UnSplashWallpaperFragment_", "initView");
  }

  /**
   * A tap on the category that is already selected is ignored. Otherwise the check mark moves,
   * only the two affected cells are redrawn, the grid is emptied, and page 1 of the new category
   * is requested.
   */
  public void onCategoryClick(BaseAdapter baseAdapter, View view, int position) {
    if (selectedCategory == position) {
      return;
    }
    ((WallpaperCategoryBean) categoryAdapter.data.get(selectedCategory)).setChecked(false);
    ((WallpaperCategoryBean) categoryAdapter.data.get(position)).setChecked(true);
    // Runs before selectedCategory is overwritten, because the old index is needed to redraw the
    // cell that lost its mark.
    categoryAdapter.notifyItemChanged(selectedCategory);
    categoryAdapter.notifyItemChanged(position);
    selectedCategory = position;
    // The grid's list is emptied in place, keeping the list object the adapter holds. The grid
    // then shows nothing until page 1 of the new category arrives.
    if (adapter != null) {
      UnsplashAdapter unsplashAdapter = adapter;
      List<UnSplashWallpaperBean> list = new ArrayList<>();
      List<UnSplashWallpaperBean> oldList = unsplashAdapter.data;
      if (list != oldList) {
        oldList.clear();
        oldList.addAll(list);
      }
      unsplashAdapter.notifyDataSetChanged();
    }
    reloadData();
  }

  /**
   * Called by the grid's load-more listener. The guards turn repeated calls into no-ops while a
   * page is in flight, and after the end or a failure. Each request passes the selected category's
   * id, the current page and 40. Example: with page 3 and category index 2, it sends the id
   * "nature" with page 3.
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
    // The host activity's loading view is shown only for the first page of a category other than
    // the first one.
    if (page == 1 && selectedCategory != 0) {
      setMainBarVisible(true);
    }
    ApiClient apiClient = ApiClient.Holder.INSTANCE;
    String id = ((WallpaperCategoryBean) categoryAdapter.getItem(selectedCategory)).getId();
    call = apiClient.unsplashService.getPhotos("YOUR_UNSPLASH_ACCESS_KEY", id, page, 40);
    call.enqueue(new UnsplashWallpaperItemsCallback(apiClient, this));
  }


  public final void setMainBarVisible(boolean visible) {
    final FragmentActivity mainActivity = getActivity();
    if (mainActivity instanceof MainActivity) {
      ((MainActivity) mainActivity).loadingView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
  }

  /**
   * A failure stops paging until reloadData. If no page has loaded yet there is no adapter and the
   * grid stays empty; otherwise the adapter is told that its load-more attempt failed.
   */
  @Override
  public void onError(String reason) {
    LogUtil.debug("loadData onFailure:" + reason);
    setMainBarVisible(false);
    canLoad = false;
    loading = false;
    if (adapter == null) {
      return;
    }
    adapter.loadMoreFail();
  }

  /**
   * Starts again from page 1 of the selected category; a request still in flight is cancelled, so
   * its answer never reaches the grid.
   */
  public final void reloadData() {
    canLoad = true;
    this.page = 1;
    LogUtil.debug(StringHelper.newBuilder("loadData:").append(canLoad).toString());
    if (!canLoad) {
      return;
    }
    // The outstanding request is cancelled before call is replaced, because once the field is
    // overwritten that request can no longer be reached.
    if (loading) {
      call.cancel();
    }
    loading = true;
    // Because page was just set to 1, this shows the loading view for every category except the
    // first.
    if (page == 1 && selectedCategory != 0) {
      setMainBarVisible(true);
    }
    ApiClient apiClient = ApiClient.Holder.INSTANCE;
    String id = ((WallpaperCategoryBean) categoryAdapter.getItem(selectedCategory)).getId();
    call = apiClient.unsplashService.getPhotos("YOUR_UNSPLASH_ACCESS_KEY", id, page, 40);
    call.enqueue(new UnsplashWallpaperItemsCallback(apiClient, this));
  }

  @Override
  public String getTitle() {
    return UnsplashFragment.class.getSimpleName();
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
