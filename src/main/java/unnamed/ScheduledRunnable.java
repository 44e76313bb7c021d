/*
 * Runs the delayed step of a HandlerScheduler.
 */
package unnamed;

public final class ScheduledRunnable implements Runnable {
    private final HandlerScheduler scheduler;

    public ScheduledRunnable(HandlerScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final void run() {
        this.scheduler.startScheduled();
    }
}
