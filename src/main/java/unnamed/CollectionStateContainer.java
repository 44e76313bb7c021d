/*
 * The state of a CollectionSpec (its state container): the holders createInitialState makes once
 * and transferState shares with the next container, so a change made through one is seen by the
 * other. The data source changed update (type 0) changes none of them: the next layout reads the
 * rebound data source from viewportRef.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class CollectionStateContainer extends ComponentState {
    public int spanCount;
    /** The collection's data source (a CollectionDataSource), once bound. */
    public AtomicReference viewportRef;
    /** The subscription last attached to the data source. */
    public AtomicReference subscriptionRef;
    /** The data source's visibility tracker (a VisibilityTracker), once bound. */
    public AtomicReference trackerRef;
    /** The sticky headers' scroll state (a HeaderScrollState). */
    public AtomicReference scrollStateRef;
    public StateBinder stateBinder;
    public ScrollBinding scrollBinding;
    public AtomicBoolean pending;
    public CollectionScrollHandle elementTracker;
    public ViewportListener viewportListener;
    public AtomicBoolean scrollPending;
    public HeaderState headerState;

    public CollectionStateContainer(int unused) {
    }
}
