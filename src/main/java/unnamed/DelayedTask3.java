/*
 * On the deferred start-up path, runs 7500 ms after start: creates the cache and lifecycle
 * objects that are not needed earlier.
 */
package unnamed;

public final class DelayedTask3 implements Runnable {
    private final MainApplication app;

    public DelayedTask3(MainApplication app) {
        this.app = app;
    }

    @Override
    public final void run() {
        this.app.cacheProvider.get();
        this.app.lifecycleProvider.get();
    }
}
