package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Where an event dispatcher stands: how many events were posted to it.
 */
public final class DispatcherState {
    public final AtomicLong posted = new AtomicLong();
}
