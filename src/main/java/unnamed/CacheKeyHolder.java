/*
 * Holds the cache provider of a watch request's stream options (WatchPlayerFactory makes one).
 */
package unnamed;

public final class CacheKeyHolder {
    public final ComponentProvider cacheProvider;

    public CacheKeyHolder(ComponentProvider cacheProvider) {
        this.cacheProvider = cacheProvider;
    }
}
