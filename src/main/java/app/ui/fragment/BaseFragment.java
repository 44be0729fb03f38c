package app.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * The pages' base: the view is the page's layout, handed to initView once it is made. The page
 * attaches itself to its FragmentHost activity and detaches when it goes.
 */
public abstract class BaseFragment extends Fragment {

    public abstract int getLayoutId();

    public abstract void initView(View view);

    public abstract String getTitle();

    public abstract boolean isTopLevel();

    /** The key the host keeps this page under. */
    public String getPageKey() {
        // The class name, so two pages of the same class share one key.
        return getClass().getName();
    }

    /** Offered the back key before the host; true when the page used it. */
    public boolean handleBackPressed() {
        // By default the key is not used and goes to the host.
        return false;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Activities that are not a FragmentHost are not told about the page.
        if (getActivity() instanceof FragmentHost) {
            ((FragmentHost) getActivity()).attachFragment(this);
        }
    }

    @Override
    public void onDetach() {
        // Runs before super.onDetach, while getActivity still returns the host.
        if (getActivity() instanceof FragmentHost) {
            ((FragmentHost) getActivity()).detachFragment(this);
        }
        super.onDetach();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }
}
