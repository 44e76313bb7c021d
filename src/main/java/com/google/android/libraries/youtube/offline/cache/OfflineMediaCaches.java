/*
 * The offline cache stores the transfers write an item's media into and the offline data sources
 * (OfflineDataSourceFactory) play it from: one media cache in the app's files (offline/), whose
 * entries are never evicted; the media in it is encrypted with the key of OfflineKeys. The store's
 * cache is that of the media cache backend (backend) the transfers' download engine writes into.
 */
package com.google.android.libraries.youtube.offline.cache;

import android.content.Context;

import java.io.File;
import java.util.Collection;
import java.util.Collections;

import unnamed.CacheKeyPolicy;
import unnamed.ExoCacheImpl;
import unnamed.OfflineCacheStore;
import unnamed.SizeLimitedEvictor;

public final class OfflineMediaCaches implements OfflineCacheSupplier {
    public final ExoCacheImpl backend;
    public final OfflineCacheStore store;

    public OfflineMediaCaches(Context context) {
        File dir = new File(context.getFilesDir(), "offline");
        // No limit: nothing is evicted. The index is plain (the media itself is encrypted).
        this.backend = new ExoCacheImpl(dir, new SizeLimitedEvictor(Long.MAX_VALUE), new CacheKeyPolicy(dir, null, false, false, false),
                null, true, false, false);
        this.store = new OfflineCacheStore(this.backend.cache);
    }

    @Override
    public Collection getCaches() {
        return Collections.singletonList(this.store);
    }

    /** Called before each store is read through; no file shows more than the call, so it does nothing. */
    @Override
    public void f() {
    }
}
