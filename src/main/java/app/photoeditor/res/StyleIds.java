package app.photoeditor.res;

/**
 * Style ids, each the R.style entry of the same name.
 */
public final class StyleIds {
    /**
     * Each value must exist among the style resources.
     */
    public static final int Matisse_Classic = R.style.Matisse_Classic;
    public static final int Matisse_Zhihu = R.style.Matisse_Zhihu;
}
