/*
 * The client of the offline caches: it holds the cache supplier OfflineCacheSupplierFactory last
 * installed (no file reads it yet).
 */
package unnamed;

import com.google.android.libraries.youtube.offline.cache.OfflineCacheSupplier;

public final class OfflineCacheClient {
    public OfflineCacheSupplier cacheSupplier;
}
