/*
 * The state of a scrollable container (NodeProperties): its key inside another container, its
 * scroll state and scroll end trackers, its mode, and the position counters (the last position and
 * the one the next layout starts at; -1 for none). Update 0 restores a saved position: the next
 * layout starts there.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ScrollableContainerState extends ComponentState {
    public InsideContainerKey insideContainer;
    public ScrollStateTracker scrollStateTracker;
    public int mode;
    public ScrollEndTracker scrollEndTracker;
    public AtomicInteger scrollPosition;
    public AtomicInteger pendingScrollPosition;

    public ScrollableContainerState(int unused) {
    }

    @Override
    public final void applyStateUpdate(PendingStateUpdate update) {
        if (update.type == 0 && pendingScrollPosition != null) {
            pendingScrollPosition.set((Integer) update.params[0]);
        }
    }
}
