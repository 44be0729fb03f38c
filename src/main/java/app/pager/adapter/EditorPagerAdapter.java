package app.pager.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import e.k.d.m_2;

import app.page.PageConfig;

public class EditorPagerAdapter extends FragmentStateAdapter {
	public EditorPagerAdapter(m_2 fragmentActivity) {
		super(fragmentActivity);
	}

	@Override
	public Fragment createFragment(int position) {
		return null;
	}

	@Override
	public int getItemCount() {
		// Each page spans four entries, so 10 entries give 2 pages and any remainder is dropped.
		return PageConfig.entries.length / 4;
	}
}
