/*
 * Watches the window's fold on a foldable device: getFoldStates is the stream of its fold states
 * (a FoldedState while a fold crosses the window), which WatchFoldController turns into fold
 * offsets.
 */
package unnamed;

public interface FoldStateMonitor {
    RxObservable getFoldStates();
}
