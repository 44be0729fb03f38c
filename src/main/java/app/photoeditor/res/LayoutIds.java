package app.photoeditor.res;

/**
 * Layout ids, each the R.layout entry of the same name (like ViewIds). Each screen's layout is
 * added here under its resource name.
 */
public final class LayoutIds {
    /**
     * The footer row that BaseAdapter inflates for LOADING_VIEW.
     */
    public static final int load_more_view = R.layout.load_more_view;
    /**
     * Each value must match an R.layout entry, so renaming a resource needs the same rename here.
     */
    public static final int image_puzzle_activity = R.layout.image_puzzle_activity;
    public static final int image_grid_activity = R.layout.image_grid_activity;
    public static final int image_puzzle_opt_pip = R.layout.image_puzzle_opt_pip;
    public static final int image_puzzle_opt_puzzle = R.layout.image_puzzle_opt_puzzle;
    /**
     * The spelling matches the resource name and must stay as it is.
     */
    public static final int image_puzzle_opt_radiuo = R.layout.image_puzzle_opt_radiuo;
    public static final int image_recycle_item_recycle = R.layout.image_recycle_item_recycle;
    public static final int image_recycle_puzzle_bg_item = R.layout.image_recycle_puzzle_bg_item;
    public static final int image_pip_activity = R.layout.image_pip_activity;
    public static final int image_line_activity = R.layout.image_line_activity;
    public static final int image_lines_activity = R.layout.image_lines_activity;
    public static final int image_recycle_item_lines = R.layout.image_recycle_item_lines;
}
