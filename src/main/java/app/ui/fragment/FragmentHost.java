package app.ui.fragment;

/**
 * An activity that keeps track of the pages it shows (MainActivity): a page attaches itself when it
 * is added and detaches when it goes.
 */
public interface FragmentHost {

    /**
     * Called from each page's onAttach.
     */
    void attachFragment(BaseFragment fragment);

    /**
     * Called from the page's onDetach, while it still has its activity.
     */
    void detachFragment(BaseFragment fragment);
}
