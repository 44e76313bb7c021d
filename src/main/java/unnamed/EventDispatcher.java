/*
 * Dispatches events to their listeners and stamps them: each event gets the time it was sent
 * and a sequence number that grows with each event of this dispatcher. NO_SENDER marks an event
 * that no object sent.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class EventDispatcher {
    public static final Object NO_SENDER = new Object();

    public final Object options;
    private final AtomicLong sequence = new AtomicLong();

    public EventDispatcher(Object options) {
        this.options = options;
    }

    public long currentTimestamp() {
        return System.currentTimeMillis();
    }

    public long nextSequence() {
        return sequence.incrementAndGet();
    }

    /** A new stamp: the next sequence number of this dispatcher. */
    public long newStamp() {
        return nextSequence();
    }
}
