package app.photoeditor.res;

/**
 * Dimension ids, each the R.dimen entry of the same name.
 */
public final class DimenIds {
    /**
     * A dimension id, not a size: resolve it through Resources before use.
     */
    public static final int grid_expected_size = R.dimen.grid_expected_size;
}
