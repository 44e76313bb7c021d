/*
 * Run instead of loading when the stored config is not to be used: deletes the stored files,
 * clears every section's payload, applies the sections and rebuilds the store's config.
 */
package unnamed;

public final class ResetConfigTask implements Runnable {
    private final ConfigStore store;

    public ResetConfigTask(ConfigStore store) {
        this.store = store;
    }

    @Override
    public final void run() {
        ConfigStore store = this.store;
        store.fileNamed("cg.pb").delete();
        store.fileNamed("cg.pb.new").delete();
        for (ConfigSection section : store.sections) {
            section.payload = null;
            section.sequence = 0L;
            section.version = 0L;
            section.apply();
        }
        store.rebuild();
    }
}
