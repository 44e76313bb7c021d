/*
 * Builds the playback data source lazily: each get() creates a new chain. The chain starts with an
 * UpstreamDataSource around the captured upstream. Each offline cache from cacheSupplier then
 * wraps the source built so far in a CachingDataSource keyed with the encoded key that keyHolder
 * names. When rateLimited is set, each layer is wrapped again in an OfflineCacheDataSource that
 * shares the one rateLimiter. The last cache in the iteration order ends up outermost.
 */
package com.google.android.libraries.youtube.offline.player;

import com.google.android.libraries.youtube.offline.cache.OfflineCacheSupplier;
import com.google.common.base.Supplier;

import java.util.Iterator;

import unnamed.CacheContents;
import unnamed.CachingDataSource;
import unnamed.DataSource;
import unnamed.DataSourceWrapper;
import unnamed.KeyHolder;
import unnamed.OfflineCache;
import unnamed.OfflineCacheDataSource;
import unnamed.QoeScheduler;
import unnamed.RateLimiter;
import unnamed.TagLabel;
import unnamed.UpstreamDataSource;

public final class LazyOfflineDataSource$$ExternalSyntheticLambda0 implements Supplier {
    public final DataSource upstream;
    public final OfflineCacheSupplier cacheSupplier;
    /**
     * Controls both the int passed to every CachingDataSource and whether each layer gets the
     * extra rate-limiting wrapper.
     */
    public final boolean rateLimited;
    public final KeyHolder keyHolder;
    public final QoeScheduler qoeScheduler;
    public final RateLimiter rateLimiter;

    public LazyOfflineDataSource$$ExternalSyntheticLambda0(DataSource upstream, OfflineCacheSupplier cacheSupplier, boolean rateLimited, KeyHolder keyHolder, QoeScheduler qoeScheduler, RateLimiter rateLimiter) {
        this.upstream = upstream;
        this.cacheSupplier = cacheSupplier;
        this.rateLimited = rateLimited;
        this.keyHolder = keyHolder;
        this.qoeScheduler = qoeScheduler;
        this.rateLimiter = rateLimiter;
    }

    @Override
    public final Object get() {
        boolean rateLimited = this.rateLimited;
        KeyHolder keyHolder = this.keyHolder;
        RateLimiter rateLimiter = this.rateLimiter;
        QoeScheduler qoeScheduler = this.qoeScheduler;
        UpstreamDataSource upstreamDataSource = new UpstreamDataSource(this.upstream);
        Iterator it = this.cacheSupplier.getCaches().iterator();
        DataSource dataSource = upstreamDataSource;
        // Each offline cache wraps the data source built so far.
        while (it.hasNext()) {
            OfflineCache offlineCache = (OfflineCache) it.next();
            // The value is 4 normally and 12 when rate limited, and it is passed unchanged as the
            // fifth CachingDataSource argument.
            int i = 4;
            if (true == rateLimited) {
                i = 12;
            }
            CacheContents cacheContents = offlineCache.contents;
            TagLabel tagLabel = new TagLabel("Offline");
            // The key is looked up again for every cache, and each layer carries its own "Offline"
            // tag.
            DataSource cachingDataSource = new CachingDataSource(offlineCache, dataSource, new DataSourceWrapper(keyHolder.keyProvider.getKey(keyHolder.keyName).getEncoded(), tagLabel), null, i, qoeScheduler);
            if (true == rateLimited) {
                cachingDataSource = new OfflineCacheDataSource(offlineCache, cachingDataSource, rateLimiter);
            }
            dataSource = cachingDataSource;
        }
        // If getCaches returns an empty collection, the loop never runs and the bare
        // UpstreamDataSource is returned.
        return dataSource;
    }
}
