/*
 * An event that items are pending: pending holds them (the tree's plain mutable item list).
 * EmptyEventListener resets its session's streams when any item is pending; a ListFragment takes
 * the pending items as its list once DelayedActionListener's delay has passed.
 */
package unnamed;

public final class PendingEvent {
    public final PendingAdList pending;

    public PendingEvent(PendingAdList pending) {
        this.pending = pending;
    }
}
