package unnamed;

/**
 * Listens on an activity's fragment manager for fragments attaching, for the fragment tracing.
 */
public final class FragmentListener {
    public final FragmentTracing fragmentTracing;

    public FragmentListener(FragmentTracing fragmentTracing) {
        this.fragmentTracing = fragmentTracing;
    }
}
