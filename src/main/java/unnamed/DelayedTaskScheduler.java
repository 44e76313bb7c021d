/*
 * Holds the state shared with BufferFullCheck, which clears pendingFuture when it runs.
 * scheduleDelayed cancels that future and arms a one-second SchedulerTimeoutTask on the executor,
 * with the pending flag guarding re-arming.
 */
package unnamed;

import com.google.common.base.Supplier;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

final class DelayedTaskScheduler {
    public final ScheduledExecutorService executor;
    public ScheduledFuture pendingFuture;
    /**
     * Set to true when the delayed task is armed and never reset in this class, so later calls
     * only cancel the pending check.
     */
    public boolean pending;
    public final PlayerController session;
    public final Supplier supplierA;
    public final Supplier supplierB;
    public ScheduledFuture delayedFuture;

    public DelayedTaskScheduler(ScheduledExecutorService executor, PlayerController session, Supplier supplierA, Supplier supplierB) {
        this.executor = executor;
        this.session = session;
        this.supplierA = supplierA;
        this.supplierB = supplierB;
    }

    // Cancels the pending check and, only once, schedules the follow-up task one second later.
    public final void scheduleDelayed() {
        ScheduledFuture future = this.pendingFuture;
        if (future != null) {
            // cancel(false) lets a check that is already running finish rather than interrupting
            // it.
            future.cancel(false);
            this.pendingFuture = null;
        }

        if (!pending) {
            ScheduledFuture delayed = this.delayedFuture;
            if (delayed != null) {
                delayed.cancel(false);
                this.delayedFuture = null;
            }
            this.pending = true;
            this.delayedFuture = this.executor.schedule(new SchedulerTimeoutTask(this), 1000L, TimeUnit.MILLISECONDS);
        }
    }
}
