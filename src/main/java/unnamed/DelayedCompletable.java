/*
 * A completable that completes once, after delay in unit, on scheduler (the timer DismissTimer
 * subscribes to).
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class DelayedCompletable {
    public final long delay;
    public final TimeUnit unit;
    public final HostContext scheduler;

    public DelayedCompletable(long delay, TimeUnit unit, HostContext scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }
}
