/*
 * Loads one cached span for a given chunk. It passes the chunk, a fixed span, the entry's current
 * last-access time and the cache's storage to MediaCache.loadSpan.
 */
package unnamed;

import java.util.function.Function;

import java.util.function.Function;

public final class SpanLoadFunction implements Function {
    public final MediaCache cache;
    public final CacheSpanKey span;
    public final MediaCacheEntry entry;

    public SpanLoadFunction(MediaCache mediaCache, CacheSpanKey cacheSpan, MediaCacheEntry cacheEntry) {
        this.cache = mediaCache;
        this.span = cacheSpan;
        this.entry = cacheEntry;
    }

    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        Chunk chunk = (Chunk) obj;
        MediaCache mediaCache = this.cache;
        CacheSpanKey cacheSpan = this.span;
        // The last-access value is read from the entry's atomic holder on each apply, not captured
        // at construction. Chunks mapped later therefore see any newer access time.
        return MediaCache.loadSpan(chunk, cacheSpan, this.entry.lastAccess.get(), mediaCache.storage);
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
