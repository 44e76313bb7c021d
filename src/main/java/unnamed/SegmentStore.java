package unnamed;

import com.google.common.base.Supplier;

/**
 * The media cache a playback's SABR segments are stored in, as the storage supplier gives it. The
 * store asks the supplier on each use (type GET_ON_USE, the supplier in lazyCache), so a cache the
 * supplier opens or replaces later is the one used; with type GET_IN_CONSTRUCTOR the cache taken
 * once is in cache. Either may be null when there is no cache. The range cache and the reader
 * factory of a playback share one store.
 */
public final class SegmentStore {
    public final int type;
    public final MediaCacheBackend cache;
    public final Supplier lazyCache;

    public SegmentStore(Supplier storageSupplier, CacheContext context) {
        this.type = CacheHolderType.GET_ON_USE.value;
        this.cache = null;
        this.lazyCache = storageSupplier;
    }

    /** The media cache of the store now, or null. */
    public final MediaCacheBackend get() {
        return this.type == CacheHolderType.GET_IN_CONSTRUCTOR.value ? this.cache : (MediaCacheBackend) this.lazyCache.get();
    }
}
