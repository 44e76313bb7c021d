/*
 * The record of one request with its own parameters: whether it was prepared, and the events it
 * was sent. A released tracker keeps no more events.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class EventTracker implements DefaultRequestRef {
    public final CacheContext playerResponse;
    public final AtomicBoolean released = new AtomicBoolean(false);
    public final List events = new CopyOnWriteArrayList();
    public volatile boolean prepared;

    public EventTracker(CacheContext playerResponse) {
        this.playerResponse = playerResponse;
    }

    @Override
    public void prepare() {
        this.prepared = true;
    }

    @Override
    public void sendEvent(Object event) {
        if (!this.released.get()) {
            this.events.add(event);
        }
    }
}
