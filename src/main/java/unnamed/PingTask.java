/*
 * Run on the background executor during start-up: creates the optional start-up object off the
 * main thread.
 */
package unnamed;

public final class PingTask implements Runnable {
    private final MainApplication app;

    public PingTask(MainApplication app) {
        this.app = app;
    }

    @Override
    public final void run() {
        this.app.optionalProvider.get();
    }
}
