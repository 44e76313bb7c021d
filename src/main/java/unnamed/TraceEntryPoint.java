package unnamed;

/**
 * The entry point of an activity's component that provides the tracker of its fragments.
 */
public interface TraceEntryPoint {
    AccountTracker fragmentTracker();
}
