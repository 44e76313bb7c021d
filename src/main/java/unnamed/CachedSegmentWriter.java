/*
 * The reader factory of the offline cache: its readers read the segments kept in the caches of
 * the cache supplier and decrypt them with the cache key (AES in counter mode, as they were
 * written). The context and cipher config it is given are not needed for that and are not kept.
 */
package unnamed;

import com.google.android.libraries.youtube.media.cache.CacheSupplier;

import java.security.Key;

public final class CachedSegmentWriter implements ReaderFactory {
    private final CacheSupplier cacheSupplier;
    private final Key key;

    public CachedSegmentWriter(CacheSupplier cacheSupplier, CacheContext context, Key key, CacheCipherConfig cipherConfig) {
        this.cacheSupplier = cacheSupplier;
        this.key = key;
    }

    @Override
    public final DataSource2 createReader() {
        return new DataSourceWrapper(this.key.getEncoded(), new CachedSpanDataSource(this.cacheSupplier));
    }
}
