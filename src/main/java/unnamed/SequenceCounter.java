/*
 * Numbers launches: value returns the next number of the sequence, from 1.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class SequenceCounter {
    private final AtomicLong next = new AtomicLong();

    public long value() {
        return next.incrementAndGet();
    }
}
