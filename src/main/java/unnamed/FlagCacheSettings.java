package unnamed;

/**
 * The settings of the config flag cache (FlagCache.cache): whether the cache is enabled.
 */
final class FlagCacheSettings {
    boolean enabled;
}
