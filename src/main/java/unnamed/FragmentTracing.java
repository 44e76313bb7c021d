package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The tracing of the fragments of an activity, as the account's component provides it.
 */
public interface FragmentTracing {
    /** Starts tracing fragment, which has just been attached. */
    void onFragmentAttached(Fragment fragment);
}
