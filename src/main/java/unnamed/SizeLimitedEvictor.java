/*
 * Evicts the least recently used spans once the cache holds more than maxBytes.
 */
package unnamed;

import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheSpan;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;

public class SizeLimitedEvictor implements MediaCacheEvictor {
    private final LeastRecentlyUsedCacheEvictor evictor;
    private final long maxBytes;
    private long usedBytes;

    public SizeLimitedEvictor(long maxBytes) {
        this.evictor = new LeastRecentlyUsedCacheEvictor(maxBytes);
        this.maxBytes = maxBytes;
    }

    @Override
    public synchronized long usedBytes() {
        return usedBytes;
    }

    @Override
    public long totalBytes() {
        return maxBytes;
    }

    @Override
    public boolean requiresCacheSpanTouches() {
        return evictor.requiresCacheSpanTouches();
    }

    @Override
    public void onCacheInitialized() {
        evictor.onCacheInitialized();
    }

    @Override
    public void onStartFile(Cache cache, String key, long position, long length) {
        evictor.onStartFile(cache, key, position, length);
    }

    @Override
    public synchronized void onSpanAdded(Cache cache, CacheSpan span) {
        usedBytes += span.length;
        evictor.onSpanAdded(cache, span);
    }

    @Override
    public synchronized void onSpanRemoved(Cache cache, CacheSpan span) {
        usedBytes -= span.length;
        evictor.onSpanRemoved(cache, span);
    }

    @Override
    public void onSpanTouched(Cache cache, CacheSpan oldSpan, CacheSpan newSpan) {
        evictor.onSpanTouched(cache, oldSpan, newSpan);
    }
}
