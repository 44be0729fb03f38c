/*
 * Supplies ViewPager2 pages from PageConfig.entries, which is read as a flat array with four slots
 * per page, the first slot of each group being the page type. Wallpaper pages become an Unsplash
 * or a wallpaper fragment depending on the resolved wallpaper type, editor pages an
 * EditorFragment, and any other type a SettingsFragment.
 */
package app.pager.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import androidx.fragment.app.FragmentActivity;

import app.config.ConfigManager;
import app.settings.page.SettingsFragment;
import app.ui.editor.EditorFragment;
import app.ui.unsplash.UnsplashFragment;
import app.ui.wallpaper.WallpaperFragment;
import common.context.AppContext;

import app.page.PageConfig;

public class EditorPagerAdapter extends FragmentStateAdapter {
	public EditorPagerAdapter(FragmentActivity fragmentActivity) {
		super(fragmentActivity);
	}

	@Override
	public Fragment createFragment(int position) {
		// the page of the entry's page type; the wallpaper page follows the resolved wallpaper type
		switch ((PageConfig.PageType) PageConfig.entries[4 * position]) {
			case PageType_Wallpaper:
				return "unsplash".equals(ConfigManager.getInstance(AppContext.getContext()).resolveWpType())
						? new UnsplashFragment() : new WallpaperFragment();
			case PageType_Editor:
				return new EditorFragment();
			default:
				return new SettingsFragment();
		}
	}

	@Override
	public int getItemCount() {
		// Integer division drops a trailing partial group; e.g. 12 entries give 3 pages, 13
		// entries also give 3.
		return PageConfig.entries.length / 4;
	}
}
