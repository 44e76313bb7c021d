/*
 * The used bytes of one cache entry of the cache factory (the evictor of that cache).
 */
package unnamed;

import java.util.function.ToLongFunction;

public final class CacheEntrySize implements ToLongFunction {
    @Override
    public long applyAsLong(Object entry) {
        return ((MediaCacheEvictor) entry).usedBytes();
    }
}
