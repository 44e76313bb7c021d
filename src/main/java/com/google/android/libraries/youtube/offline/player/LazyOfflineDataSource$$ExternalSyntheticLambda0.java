/*
 * Builds the playback data source lazily: each get() creates a new chain. The chain starts with an
 * UriCheckingDataSource around the captured upstream. Each offline cache from cacheSupplier then
 * wraps the source built so far in a CachingDataSource keyed with the encoded key that keyHolder
 * loads. When rateLimited is set, each layer is wrapped again in an OfflineCacheDataSource that
 * shares the one rateLimiter. The last cache in the iteration order ends up outermost.
 */
package com.google.android.libraries.youtube.offline.player;

import androidx.media3.datasource.AesCipherDataSource;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSource;

import com.google.android.libraries.youtube.offline.cache.OfflineCacheSupplier;
import com.google.common.base.Supplier;

import java.util.Iterator;

import unnamed.CachingDataSource;
import unnamed.DataSource2;
import unnamed.OfflineCacheDataSource;
import unnamed.OfflineCacheStore;
import unnamed.ExperimentState;
import unnamed.OfflineKeys;
import unnamed.TaggedDataSource;
import unnamed.UriCheckingDataSource;

public final class LazyOfflineDataSource$$ExternalSyntheticLambda0 implements Supplier {
    public final DataSource2 upstream;
    public final OfflineCacheSupplier cacheSupplier;
    /**
     * Controls both the int passed to every CachingDataSource and whether each layer gets the
     * extra rate-limiting wrapper.
     */
    public final boolean rateLimited;
    public final OfflineKeys keyHolder;
    public final CacheDataSource.EventListener qoeScheduler;
    public final ExperimentState rateLimiter;

    public LazyOfflineDataSource$$ExternalSyntheticLambda0(DataSource2 upstream, OfflineCacheSupplier cacheSupplier, boolean rateLimited, OfflineKeys keyHolder, CacheDataSource.EventListener qoeScheduler, ExperimentState rateLimiter) {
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
        OfflineKeys keyHolder = this.keyHolder;
        ExperimentState rateLimiter = this.rateLimiter;
        CacheDataSource.EventListener qoeScheduler = this.qoeScheduler;
        UriCheckingDataSource upstreamDataSource = new UriCheckingDataSource(this.upstream);
        Iterator it = this.cacheSupplier.getCaches().iterator();
        DataSource2 dataSource = upstreamDataSource;
        // Each offline cache wraps the data source built so far.
        while (it.hasNext()) {
            OfflineCacheStore offlineCache = (OfflineCacheStore) it.next();
            // The value is 4 normally and 12 when rate limited, and it is passed unchanged as the
            // fifth CachingDataSource argument.
            int i = 4;
            if (true == rateLimited) {
                i = 12;
            }
            Cache cacheContents = offlineCache.cache;
            TaggedDataSource tagLabel = new TaggedDataSource("Offline");
            // The key is looked up again for every cache, and each layer carries its own "Offline"
            // tag.
            DataSource2 cachingDataSource = new CachingDataSource(cacheContents, dataSource, new AesCipherDataSource(keyHolder.keyLoader.loadKey(keyHolder.keyId).getEncoded(), tagLabel), null, i, qoeScheduler);
            if (true == rateLimited) {
                cachingDataSource = new OfflineCacheDataSource(offlineCache, cachingDataSource, rateLimiter);
            }
            dataSource = cachingDataSource;
        }
        // If getCaches returns an empty collection, the loop never runs and the bare
        // UriCheckingDataSource is returned.
        return dataSource;
    }
}
