/*
 * What OfflineFallbackFutures reads its experiment flags from: the flags holder whose config store
 * and config source answer its two switches (wrapping fallback failures, linking the result to its
 * inputs). FallbackFutureFactoryProvider's context provider supplies it.
 */
package unnamed;

public final class OfflinePlayerConfig {
    public final FlagsHolder flags;

    public OfflinePlayerConfig(FlagsHolder flags) {
        this.flags = flags;
    }
}
