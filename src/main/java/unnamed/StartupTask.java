/*
 * Queued by MainApplication.initialize right after the stored config is handled: creates the
 * session object on the worker thread, so that its first user does not pay for it on the main
 * thread.
 */
package unnamed;

public final class StartupTask implements Runnable {
    private final MainApplication app;

    public StartupTask(MainApplication app) {
        this.app = app;
    }

    @Override
    public final void run() {
        this.app.sessionProvider.get();
    }
}
