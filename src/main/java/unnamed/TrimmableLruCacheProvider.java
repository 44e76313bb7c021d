/*
 * Creates a new TrimmableLruCache on each get(), resolving PlayerFlags and then the Backend
 * unwrapped from a ForwardingFactory. An unset a throws IllegalStateException before the cache is
 * built.
 */
package unnamed;

public final class TrimmableLruCacheProvider implements Factory {
    private final ComponentProvider flagsProvider;
    private final ComponentProvider featureFlagsHolder;
    private final ComponentProvider trimmerProvider;

    public TrimmableLruCacheProvider(ComponentProvider flagsProvider,
                                     ComponentProvider featureFlagsHolder,
                                     ComponentProvider trimmerProvider) {
        this.flagsProvider = flagsProvider;
        this.featureFlagsHolder = featureFlagsHolder;
        this.trimmerProvider = trimmerProvider;
    }

    @Override
    public final Object get() {
        PlayerFlags flags = (PlayerFlags) flagsProvider.get();

        ComponentProvider featureFlagsHolderObj = ((ForwardingFactory) featureFlagsHolder).a;
        if (featureFlagsHolderObj == null) {
            throw new IllegalStateException();
        }

        Backend backend = (Backend) featureFlagsHolderObj.get();

        // Passed unresolved, so the cache calls it only when it registers for memory trimming.
        ComponentProvider trimmerProvider1 = trimmerProvider;

        return new TrimmableLruCache(flags, backend, trimmerProvider1);
    }
}
