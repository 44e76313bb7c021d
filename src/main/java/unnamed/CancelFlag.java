/*
 * Run on each response of the onesie route: marks the shared flag that a response has arrived,
 * which ResponseFinalizer and the fallback handler then read.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CancelFlag implements Scheduler2 {
    public final AtomicBoolean received;

    public CancelFlag(AtomicBoolean received) {
        this.received = received;
    }

    @Override
    public final void accept(Object response) {
        this.received.set(true);
    }
}
