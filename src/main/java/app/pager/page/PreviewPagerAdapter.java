/*
 * Feeds a FragmentStatePagerAdapter from the public items list, creating a new PreviewFragment per
 * position with the item stored under the "args_item" key that PreviewFragment reads back. After
 * the superclass tears down a page, the optional listener is told that page's position.
 */
package app.pager.page;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bramerel.editor.picsart.photocut.bean.PicItemBean;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * 分页浏览适配器
 */
public class PreviewPagerAdapter extends FragmentStatePagerAdapter {
	/**
	 * getCount reads this list directly, so its size is the page count and getItem indexes into
	 * it.
	 */
	public ArrayList<PicItemBean> items = new ArrayList<>();
	public PageDestroyListener destroyListener = null;

	public PreviewPagerAdapter(FragmentManager fm, PageDestroyListener listener) {
		super(fm);
		this.destroyListener = listener;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Fragment getItem(int position) {
		PicItemBean selected = items.get(position);
		PreviewFragment previewFragment = new PreviewFragment();
		Bundle args = new Bundle();
		args.putParcelable("args_item", selected);
		previewFragment.setArguments(args);
		return previewFragment;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		super.destroyItem(container, position, object);
		// A null listener is simply skipped.
		if (destroyListener != null) {
			destroyListener.onPageDestroyed(position);
		}
	}

	public interface PageDestroyListener {
		void onPageDestroyed(int position);
	}
}
