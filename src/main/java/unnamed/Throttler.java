/*
 * The timeouts of a net fetch task: the connect and read timeouts in milliseconds from the fetch
 * options, and the scheduler the task runs its timed work on.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/** The connect and read timeouts of one fetch. */
public final class Throttler {
    public final ScheduledExecutorService scheduler;
    public final int connectTimeoutMs;
    public final int readTimeoutMs;

    public Throttler(ScheduledExecutorService scheduler, int connectTimeoutMs, int readTimeoutMs) {
        this.scheduler = scheduler;
        this.connectTimeoutMs = connectTimeoutMs;
        this.readTimeoutMs = readTimeoutMs;
    }
}
