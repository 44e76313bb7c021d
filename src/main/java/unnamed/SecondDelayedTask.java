/*
 * On the deferred start-up path, runs 1500 ms after start what the other path runs at the end of
 * initialize: the blocking init task.
 */
package unnamed;

public final class SecondDelayedTask implements Runnable {
    private final MainApplication app;

    public SecondDelayedTask(MainApplication app) {
        this.app = app;
    }

    @Override
    public final void run() {
        ((BlockingInitTask) this.app.blockingInitProvider.get()).blockingInit();
    }
}
