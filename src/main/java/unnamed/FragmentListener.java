package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

/**
 * Listens on an activity's fragment manager for fragments attaching, and hands each to the
 * fragment tracing.
 */
public final class FragmentListener implements FragmentOnAttachListener {
    public final FragmentTracing fragmentTracing;

    public FragmentListener(FragmentTracing fragmentTracing) {
        this.fragmentTracing = fragmentTracing;
    }

    @Override
    public final void onAttachFragment(FragmentManager fragmentManager, Fragment fragment) {
        this.fragmentTracing.onFragmentAttached(fragment);
    }
}
