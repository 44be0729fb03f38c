/*
 * Receives the category list and installs it in the fragment's category strip. On the first answer
 * it creates the category adapter, routes taps to onCategoryClick and starts the first grid load
 * through reloadData. When the fragment already has a category adapter, initView has built the
 * view again: the new list then replaces the old contents in place, and both adapters are
 * reattached to the new recycler views. An empty or failed answer changes nothing, so the grid
 * does not start loading until a category list arrives.
 */
package app.ui.wallpaper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.network.ResultCallback;
import com.bramerel.editor.picsart.photocut.bean.WallpaperCategoryBean;
import com.bramerel.editor.picsart.photocut.http.result.WallpaperCategoryResultBean;

import java.util.List;

public class WallpaperCategoryCallback implements ResultCallback {

  public final WallpaperFragment fragment;

  @Override
  public void onSuccess(Object result) {
    WallpaperCategoryResultBean categoryResultBean = (WallpaperCategoryResultBean) result;
    if (categoryResultBean != null && categoryResultBean.data != null && categoryResultBean.data.size() != 0) {
      List<WallpaperCategoryBean> list = categoryResultBean.data;
      if (fragment.categoryAdapter == null) {
        // Marks the entry at the remembered index. On first creation that is the first entry,
        // since selectedCategory starts at 0.
        list.get(fragment.selectedCategory).setChecked(true);
        fragment.categoryAdapter = new CategoryAdapter(list);
        fragment.categoryRecyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext(), LinearLayoutManager.HORIZONTAL, false));
        fragment.categoryRecyclerView.setAdapter(fragment.categoryAdapter);
        fragment.categoryAdapter.onItemClickListener = (baseAdapter, view, position) -> fragment.onCategoryClick(baseAdapter, view, position);
        fragment.reloadData();
      } else {
        list.get(fragment.selectedCategory).setChecked(true);
        // The list is copied in place, so the adapter keeps reading the list object it already
        // holds and the remembered index points into the new contents.
        List<WallpaperCategoryBean> oldList = fragment.categoryAdapter.data;
        if (list != oldList) {
          oldList.clear();
          oldList.addAll(list);
        }
        fragment.categoryAdapter.notifyDataSetChanged();
        // a view made again shows the adapters the page already has
        fragment.categoryRecyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext(), LinearLayoutManager.HORIZONTAL, false));
        fragment.categoryRecyclerView.setAdapter(fragment.categoryAdapter);
        if (fragment.adapter != null) {
          fragment.recyclerView.setLayoutManager(new GridLayoutManager(fragment.getContext(), 2));
          fragment.adapter.recyclerView = fragment.recyclerView;
          fragment.recyclerView.setAdapter(fragment.adapter);
        }
      }
    }
  }

  @Override
  public void onError(String reason) {

  }

  public WallpaperCategoryCallback(WallpaperFragment wallpaperFragment) {
    fragment = wallpaperFragment;
  }

}
