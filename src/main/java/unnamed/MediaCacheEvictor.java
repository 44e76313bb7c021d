/*
 * The evictor of a media cache, which also tells how many bytes the cache holds (usedBytes) and
 * how many it may hold (totalBytes).
 */
package unnamed;

import androidx.media3.datasource.cache.CacheEvictor;

public interface MediaCacheEvictor extends CacheEvictor {
    long usedBytes();

    long totalBytes();
}
