package unnamed;

/**
 * Gives a request's own cache key, or "NO_CACHE_KEY_VALUE" when it has none.
 */
public interface CacheKeyProvider {
    String getCacheKey();
}
