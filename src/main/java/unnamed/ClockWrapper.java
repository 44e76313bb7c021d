package unnamed;

import com.google.common.base.Supplier;

import java.time.Instant;

/**
 * Supplies the current time of a clock, so request options can count a deadline on it.
 */
public final class ClockWrapper implements Supplier {
    public final Clock clock;

    public ClockWrapper(Clock clock) {
        this.clock = clock;
    }

    @Override
    public Instant get() {
        return this.clock.now();
    }
}
