package unnamed;

/**
 * One entry of a back stack: the fragment, its tag and its saved state.
 */
public final class BackStackEntry {
    public final cs fragment;
    public final String tag;
    public final Object state;

    public BackStackEntry(cs fragment, String tag, Object state) {
        this.fragment = fragment;
        this.tag = tag;
        this.state = state;
    }
}
