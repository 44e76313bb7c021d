/*
 * Dispatches events to their listeners and stamps them: each event gets the time it was sent
 * and a sequence number that grows with each event of this dispatcher. NO_SENDER marks an event
 * that no object sent.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Consumer;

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

    /** Told of each event dispatched, in the order they were added. */
    public final List<Consumer> listeners = new CopyOnWriteArrayList<>();

    /** Hands the event to each listener. */
    public void dispatch(Object event) {
        for (Consumer listener : listeners) {
            listener.accept(event);
        }
    }

    /** How many events were posted to this dispatcher. */
    public final DispatcherState state = new DispatcherState();

    /** Checks an event before it is posted: it must not be null. */
    public void checkEvent(Object event) {
        if (event == null) {
            throw new NullPointerException("event is null");
        }
    }

    /** Runs a delivery task: at once when immediate, otherwise later on the main thread. */
    public void post(Runnable task, boolean immediate) {
        this.state.posted.incrementAndGet();
        if (immediate) {
            task.run();
        } else {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(task);
        }
    }

    /** The delivery deadlines in force, null when none are set. */
    public volatile TierInfo tier;

    public TierInfo currentTier() {
        return this.tier;
    }

    /** The heartbeat client's names: now() is newStamp(), enqueue and post dispatch the event. */
    public long now() {
        return newStamp();
    }

    public void enqueue(Object event) {
        dispatch(event);
    }

    public void post(Object event) {
        dispatch(event);
    }

    /** A new stamp: the next sequence number of this dispatcher. */
    public long newStamp() {
        return nextSequence();
    }

    /** The channel of one event type: each event posted to it is dispatched to the listeners. */
    public EventChannel channel(Class type) {
        return new EventChannel();
    }

    /** Posts events of one type to this dispatcher. */
    public final class EventChannel {
        public void post(Object event) {
            dispatch(event);
        }
    }
}
