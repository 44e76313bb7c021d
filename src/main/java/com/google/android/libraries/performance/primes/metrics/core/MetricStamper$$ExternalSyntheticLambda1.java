/*
 * Reports the total size, in units of 1024 bytes, of the partition that holds the app's data
 * directory.
 */
package com.google.android.libraries.performance.primes.metrics.core;

import com.google.common.base.Supplier;

import java.io.File;

import unnamed.DataDirCache;
import unnamed.StorageHolder;

public final /* synthetic */ class MetricStamper$$ExternalSyntheticLambda1 implements Supplier {
    public final /* synthetic */ StorageHolder storageHolder;

    public /* synthetic */ MetricStamper$$ExternalSyntheticLambda1(StorageHolder storageHolder) {
        this.storageHolder = storageHolder;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        StorageHolder storageHolder = this.storageHolder;
        DataDirCache cache = storageHolder.cache;
        File dataDir;
        // The data directory is looked up once and cached under the lock.
        synchronized (cache.lock) {
            // The first caller fills the cache and later callers reuse it; the read and the write
            // both happen under the same lock.
            if (cache.dataDir == null) {
                cache.dataDir = cache.context.getDataDir();
            }
            dataDir = cache.dataDir;
        }
        // Integer division truncates: 1,000,000 bytes gives 976.
        return Long.valueOf(dataDir.getTotalSpace() / 1024);
    }
}
