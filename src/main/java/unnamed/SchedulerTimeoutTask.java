/*
 * The one-second timeout a DelayedTaskScheduler arms: when it fires, the buffer-full check is armed
 * on the same executor as the scheduler's pending check, which a later scheduleDelayed cancels
 * (the check runs at once; its delay is chosen, no file gives one).
 */
package unnamed;

import java.util.concurrent.TimeUnit;

final class SchedulerTimeoutTask implements Runnable {
    final DelayedTaskScheduler scheduler;

    SchedulerTimeoutTask(DelayedTaskScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final void run() {
        DelayedTaskScheduler scheduler = this.scheduler;
        scheduler.delayedFuture = null;
        scheduler.pendingFuture = scheduler.executor.schedule(new BufferFullCheck(scheduler), 0L, TimeUnit.MILLISECONDS);
    }
}
