package app.pager.page;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bramerel.editor.picsart.photocut.bean.PicItemBean;

import e.k.d.e0;
import e.k.d.z;

import java.util.ArrayList;

/**
 * 分页浏览适配器
 */
public class PreviewPagerAdapter extends e0 {
	/**
	 * Page count follows this list; items must be set before the pager asks for pages.
	 */
	public ArrayList<PicItemBean> items = new ArrayList<>();
	public PageDestroyListener destroyListener = null;

	public PreviewPagerAdapter(z fm, PageDestroyListener listener) {
		super(fm);
		this.destroyListener = listener;
	}

	@Override
	public int c() {
		return items.size();
	}

	@Override
	public Fragment k(int position) {
		PicItemBean selected = items.get(position);
		PreviewFragment previewFragment = new PreviewFragment();
		Bundle args = new Bundle();
		args.putParcelable("args_item", selected);
		previewFragment.setArguments(args);
		return previewFragment;
	}

	@Override
	public void i(ViewGroup container, int position, Object object) {
		super.i(container, position, object);
		// The listener hears about each destroyed page after the base class has handled it.
		if (destroyListener != null) {
			destroyListener.onPageDestroyed(position);
		}
	}

	public interface PageDestroyListener {
		void onPageDestroyed(int position);
	}
}
