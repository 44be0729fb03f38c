/*
 * Draws each category as a text label. The checked category is scaled to 1.2 times its size over
 * 100 ms and given the selected text colour; every other label animates back to normal size and
 * takes the normal colour.
 */
package app.ui.wallpaper;

import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import app.adapter.BaseAdapter;
import app.adapter.BaseViewHolder;

import com.bytedance.sdk.openadsdk.R;
import com.bramerel.editor.picsart.photocut.bean.WallpaperCategoryBean;

import java.util.List;

public class CategoryAdapter extends BaseAdapter {

  @Override
  public void convert(BaseViewHolder helper, Object item) {
    WallpaperCategoryBean category = (WallpaperCategoryBean) item;
    TextView titleView = helper.getView(R.id.title);
    // The scale is animated on every bind, so a notifyItemChanged on the old and new selection
    // makes the mark move with a short transition.
    titleView.animate().scaleX(category.isChecked() ? 1.2f : 1.0f).scaleY(category.isChecked() ? 1.2f : 1.0f).setDuration(100).setInterpolator(new LinearInterpolator()).start();
    titleView.setTextColor(context.getResources().getColor(category.isChecked() ? com.bramerel.editor.picsart.photocut.R.color.color_wallpaper_category_text_selected : com.bramerel.editor.picsart.photocut.R.color.color_wallpaper_category_text_normal));
    titleView.setText(category.getName());
  }

  public CategoryAdapter(List<WallpaperCategoryBean> categories) {
    super(com.bramerel.editor.picsart.photocut.R.layout.recycle_item_category_wallpaper, categories);
  }

}
