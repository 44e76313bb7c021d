package unnamed;

/**
 * Listens to the fragments of an activity's fragment manager for the tracker that traces them.
 */
public final class FragmentTraceCallbacks {
    public final AccountTracker tracker;

    public FragmentTraceCallbacks(AccountTracker tracker) {
        this.tracker = tracker;
    }
}
