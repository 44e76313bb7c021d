package unnamed;

/**
 * Builds a CacheEntry; CacheEntry.builder() gives the implementation whose fields callers set.
 */
public abstract class CacheEntryBuilder {
    public abstract CacheEntry build();
}
