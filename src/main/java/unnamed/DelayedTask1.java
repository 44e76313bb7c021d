/*
 * On the deferred start-up path, runs at once on the worker what the other path runs on the main
 * thread: the late initializer.
 */
package unnamed;

public final class DelayedTask1 implements Runnable {
    private final MainApplication app;

    public DelayedTask1(MainApplication app) {
        this.app = app;
    }

    @Override
    public final void run() {
        this.app.getRootComponent().lateInitializer().blockingInit();
    }
}
