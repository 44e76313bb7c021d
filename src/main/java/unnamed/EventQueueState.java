/*
 * Shared state for draining log events: a lock, a queue of pending events, a queue of retry events
 * and a draining flag. ArrayDeque does not synchronize itself.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

public final class EventQueueState
{
    public boolean draining;
    public final Object lock;
    public final Queue pendingEvents;
    public final Queue retryEvents;

    public EventQueueState() {
        this.lock = new Object();
        this.pendingEvents = new ArrayDeque();
        this.retryEvents = new ArrayDeque();
    }
}
