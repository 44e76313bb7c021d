/*
 * Queued when identity backfill is enabled: drops the config store's cached config so that the
 * next read takes the config rebuilt for the backfilled identity.
 */
package unnamed;

public final class ConfigUpdateTask implements Runnable {
    private final MainApplication app;

    public ConfigUpdateTask(MainApplication app) {
        this.app = app;
    }

    @Override
    public final void run() {
        this.app.configStore.rebuild();
    }
}
