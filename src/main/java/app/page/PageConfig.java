package app.page;

import app.page.tabs.TabConfig;

/* Page configuration entries for the whole application
 * The pair of PageConfig and TabConfig should be consistent with each others
 * Namely PageConfig should point to the correct TabConfig
 */
public class PageConfig {
    /* Page type enums in the application
     */
    public enum PageType {
        /**
         * Each constant's position here is independent of its position in the tab array, which
         * lists Wallpaper first.
         */
        PageType_Wallpaper,
        PageType_Editor,
        PageType_Settings
    }

    /* The accessor of the tab entries
     * So the PageConfig entry will be consistent with the TabConfig entry
     */
    public static Object[] entries = TabConfig.tabItems;
}
