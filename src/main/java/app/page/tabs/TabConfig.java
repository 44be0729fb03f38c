package app.page.tabs;

import app.page.PageConfig;

import com.bramerel.editor.picsart.photocut.R;

/* Tab page entries
 * It will be manipulated with the PageConfig component
 * It is the bottom tab layout in the application
 */
public class TabConfig {
    /* These tab items are corresponding to the page items in the application
     * One tab point to one page in the application
     * The tab configuration looks like an array
     * But actually it has a group of configurations as below
     * 1. The type of the page the tab specifies
     * 2. The title for the tab which is used as the tab title in the page
     * 3. The icon of the tab when it is selected
     * 4. The icon of the tab when it is NOT selected
     */
    public static Object[] tabItems = {
        PageConfig.PageType.PageType_Wallpaper, R.string.app_main_bottom_tab_2, R.drawable.icon_home_wallpaper_selected, R.drawable.icon_home_wallpaper,
        PageConfig.PageType.PageType_Editor, R.string.app_main_bottom_tab_1, R.drawable.icon_home_grid_selected, R.drawable.ic_grid,
        PageConfig.PageType.PageType_Settings, R.string.app_main_bottom_tab_3, R.drawable.icon_home_setting_selected, R.drawable.icon_home_setting
    };
}
