/*
 * One offline cache store: the media cache that the offline data sources read through.
 */
package unnamed;

import androidx.media3.datasource.cache.Cache;

public final class OfflineCacheStore {
    public final Cache cache;

    public OfflineCacheStore(Cache cache) {
        this.cache = cache;
    }
}
