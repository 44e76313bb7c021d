/*
 * The reader factory of a playback's online cache: its readers read the segments kept in the
 * media cache of the segment store and decrypt them with the cache key (AES in counter mode, as
 * they were written). The context and cipher config it is given are not needed for that and are
 * not kept.
 */
package unnamed;

import java.security.Key;

public final class SegmentStoreWriter implements ReaderFactory {
    private final SegmentStore store;
    private final Key key;

    public SegmentStoreWriter(SegmentStore store, CacheContext context, Key key, CacheCipherConfig cipherConfig) {
        this.store = store;
        this.key = key;
    }

    /** The store's cache is looked up when a read opens, so a reader sees the store's cache then. */
    @Override
    public final DataSource2 createReader() {
        return new DataSourceWrapper(this.key.getEncoded(), new CachedSpanDataSource(() -> {
            MediaCacheBackend cache = this.store.get();
            return cache != null ? new CacheAdapter(cache) : DefaultCodecs.NO_CACHE;
        }));
    }
}
