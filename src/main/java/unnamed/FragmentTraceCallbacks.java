package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

/**
 * Listens to the fragments attaching to an activity's fragment manager, for the tracker that
 * traces them; keeps the fragment that attached last.
 */
public final class FragmentTraceCallbacks implements FragmentOnAttachListener {
    public final AccountTracker tracker;
    public Fragment lastAttached;

    public FragmentTraceCallbacks(AccountTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onAttachFragment(FragmentManager fragmentManager, Fragment fragment) {
        this.lastAttached = fragment;
    }
}
