package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;

/**
 * The set of caches made of one media cache (the one-element ImmutableStringList), for the reads
 * and range queries that take a set of caches. DefaultCodecs.NO_CACHE is the empty set used where
 * there is no cache.
 */
public final class CacheAdapter extends ImmutableStringList {

    public CacheAdapter(MediaCacheBackend cache) {
        super(new LinkedHashSet(Collections.singleton(checkNotNull(cache))));
    }

    private static MediaCacheBackend checkNotNull(MediaCacheBackend cache) {
        if (cache == null) {
            throw new NullPointerException("null element");
        }
        return cache;
    }
}
