/*
 * The filter ObservableSourceProvider puts in front of the producer state's changes. Each change
 * is the new watch state (TaskConfig hands it on as it is). No file shows a further condition, so
 * it passes the values that are watch states and drops any other.
 */
package unnamed;

public final class StateFilter implements Predicate {
    @Override
    public boolean accept(Object obj) {
        return obj instanceof WatchState;
    }
}
