/*
 * Runs the handler step of a HandlerScheduler.
 */
package unnamed;

public final class PostRunnable implements Runnable {
    private final HandlerScheduler scheduler;

    public PostRunnable(HandlerScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final void run() {
        this.scheduler.startOnHandler();
    }
}
