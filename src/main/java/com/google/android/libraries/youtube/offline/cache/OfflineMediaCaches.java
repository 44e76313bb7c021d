/*
 * The offline cache stores the transfers write an item's media into and the offline data sources
 * (OfflineDataSourceFactory) play it from: one media cache in the app's files (offline/), whose
 * entries are never evicted; the media in it is encrypted with the key of OfflineKeys.
 */
package com.google.android.libraries.youtube.offline.cache;

import android.content.Context;

import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.cache.NoOpCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;

import java.io.File;
import java.util.Collection;
import java.util.Collections;

import unnamed.OfflineCacheStore;

public final class OfflineMediaCaches implements OfflineCacheSupplier {
    public final OfflineCacheStore store;

    public OfflineMediaCaches(Context context) {
        this.store = new OfflineCacheStore(new SimpleCache(new File(context.getFilesDir(), "offline"), new NoOpCacheEvictor(),
                new StandaloneDatabaseProvider(context)));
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
