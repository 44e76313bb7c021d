/*
 * Creates a new OfflineFallbackFutures on every get call from the OfflinePlayerConfig that
 * contextProvider supplies; nothing is cached.
 */
package unnamed;

public final class FallbackFutureFactoryProvider implements Factory {
    private final ComponentProvider contextProvider;

    public FallbackFutureFactoryProvider(ComponentProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new OfflineFallbackFutures((OfflinePlayerConfig) this.contextProvider.get());
    }
}
