/*
 * The phenotype flag store of one config package, built from its options (the package-name
 * resolver and the names it covers) and the config the app's stores share. Its name is the
 * package name the resolver gives for the app's context (kept in the options once resolved). No
 * phenotype service is reached here, so the flags of the package give their defaults: the store
 * caches the last update of its flags (none until one is set), a refresh drops it and an
 * invalidation marks it stale. A store that keeps its flags on the device (the options' cache)
 * waits for the user's unlock before it refreshes, as credential-protected storage is readable
 * only then. registry holds the app's stores by name.
 */
package unnamed;

public final class PhenotypeFlagStore {
    public static final FlagStoreRegistry registry = new FlagStoreRegistry();

    public final FlagStoreOptions options;
    public final FlagStoreConfig config;
    public final String storeName;
    public final boolean usePersistence;
    public final boolean deferUntilUnlocked;
    public final FlagStoreReader reader;
    public final FlagStoreGeneration generation = new FlagStoreGeneration();
    public volatile FlagUpdate currentUpdate;

    public PhenotypeFlagStore(FlagStoreOptions options) {
        this(null, options);
    }

    public PhenotypeFlagStore(FlagStoreConfig config, FlagStoreOptions options) {
        this.options = options;
        this.config = config;
        String name = options.cachedValue;
        if (name == null && config != null) {
            name = (String) options.resolver.transform(config.context);
            options.cachedValue = name;
        }
        this.storeName = name;
        this.usePersistence = options.useCache;
        this.deferUntilUnlocked = options.useCache;
        this.reader = new FlagStoreReader(config, name);
    }

    /** Drops the cached update, so the flags are read afresh. */
    public final synchronized void refresh() {
        if (this.currentUpdate != null) {
            this.currentUpdate = null;
            this.generation.count.incrementAndGet();
        }
    }

    /** Marks the cached update stale; the registry's flush drops it. */
    public final void invalidate() {
        FlagUpdate update = this.currentUpdate;
        if (update != null) {
            update.stale = true;
        }
    }
}
