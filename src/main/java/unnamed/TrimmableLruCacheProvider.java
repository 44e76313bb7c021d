package unnamed;

/**
 * Makes a new TrimmableLruCache per get(). The trimmer provider is passed unresolved, so it is
 * only called if the cache registers for trimming.
 */
public final class TrimmableLruCacheProvider implements btvn {
    private final btvs flagsProvider;
    private final btvs featureFlagsHolder;
    private final btvs trimmerProvider;

    public TrimmableLruCacheProvider(btvs flagsProvider,
                                     btvs featureFlagsHolder,
                                     btvs trimmerProvider) {
        this.flagsProvider = flagsProvider;
        this.featureFlagsHolder = featureFlagsHolder;
        this.trimmerProvider = trimmerProvider;
    }

    @Override
    public final Object get() {
        PlayerFlags flags = (PlayerFlags) flagsProvider.get();

        btvs featureFlagsHolderObj = ((btvl) featureFlagsHolder).a;
        // An unset a in the holder throws IllegalStateException before the cache is built.
        if (featureFlagsHolderObj == null) {
            throw new IllegalStateException();
        }

        Backend backend = (Backend) featureFlagsHolderObj.get();

        btvs trimmerProvider1 = trimmerProvider;

        return new TrimmableLruCache(flags, backend, trimmerProvider1);
    }
}
