/*
 * Builds a new MediaCacheEntry for the given string key, wired to the owning cache's storage, clock and
 * context. Every call returns a distinct entry and leaves the cache's maps unchanged.
 */
package unnamed;

import java.util.function.Function;

import java.util.function.Function;

public final class FreshEntryFunction implements Function {
    public final MediaCache cache;

    public FreshEntryFunction(MediaCache cache) {
        this.cache = cache;
    }

    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        MediaCache mediaCache = this.cache;
        String key = (String) obj;
        MediaCacheEntry entry = new MediaCacheEntry(key, mediaCache.storage, mediaCache.clock, mediaCache.cacheContext);
        // The initialized flag is set before returning, so the new empty entry is treated as
        // ready.
        entry.initialized = true;
        return entry;
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
