package unnamed;

import androidx.fragment.app.Fragment;

/**
 * One entry of a back stack: the fragment, its tag and its saved state.
 */
public final class BackStackEntry {
    public final Fragment fragment;
    public final String tag;
    public final Object state;

    public BackStackEntry(Fragment fragment, String tag, Object state) {
        this.fragment = fragment;
        this.tag = tag;
        this.state = state;
    }
}
