/*
 * Builds a new MediaCacheEntry for a string key, using the owning cache's storage, clock and context.
 * Each call creates a fresh entry marked initialized and never looks in or updates the cache's
 * entry map.
 */
package unnamed;

import java.util.function.Function;

import java.util.function.Function;

public final class CreateEntryFunction implements Function {
    public final MediaCache cache;

    public CreateEntryFunction(MediaCache cache) {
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
        // The entry is flagged initialized right away, so callers get an entry that is ready to
        // use with no spans loaded.
        entry.initialized = true;
        return entry;
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
