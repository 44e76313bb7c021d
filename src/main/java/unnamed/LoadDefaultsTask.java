/*
 * Queued after LoadConfigTask: applies all three sections of store, so that a section the file did
 * not hold is published too, and rebuilds the store's config when a section changed.
 */
package unnamed;

public final class LoadDefaultsTask implements Runnable {
    private final ConfigStore store;

    public LoadDefaultsTask(ConfigStore store) {
        this.store = store;
    }

    @Override
    public final void run() {
        ConfigStore store = this.store;
        for (ConfigSection section : store.sections) {
            section.apply();
        }
        if (store.isDirty()) {
            store.rebuild();
        }
    }
}
