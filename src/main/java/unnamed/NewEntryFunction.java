/*
 * Creates a fresh MediaCacheEntry for a string key from the cache's storage, clock and context. Each
 * call builds a new entry and does not consult the cache's entry map.
 */
package unnamed;

import java.util.function.Function;

import java.util.function.Function;

public final class NewEntryFunction implements Function {
    public final MediaCache cache;

    public NewEntryFunction(MediaCache cache) {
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
        // Marking the entry initialized makes it usable at once, even though it starts without
        // spans or chunks.
        entry.initialized = true;
        return entry;
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
