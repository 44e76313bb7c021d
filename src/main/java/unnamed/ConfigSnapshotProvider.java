package unnamed;

/**
 * Provides the current ConfigSnapshot: the cached one, or the first one configStream delivers, or
 * ConfigSnapshot.DEFAULT_INSTANCE.
 */
public class ConfigSnapshotProvider {
    public volatile ConfigSnapshot cachedConfig;
    public ConfigStream configStream;

    public ConfigSnapshot get() {
        ConfigSnapshot snapshot = this.cachedConfig;
        if (snapshot == null) {
            snapshot = (ConfigSnapshot) this.configStream.blockingFirst(ConfigSnapshot.DEFAULT_INSTANCE);
        }
        return snapshot;
    }
}
