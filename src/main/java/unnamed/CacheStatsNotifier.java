/*
 * Forwards finished cache-initialization stats to the listener's delegate through onCacheReady.
 */
package unnamed;

public final class CacheStatsNotifier implements Runnable {
    public final CacheListener listener;
    public final CacheStats stats;

    public CacheStatsNotifier(CacheListener cacheListener, CacheStats cacheStats) {
        this.listener = cacheListener;
        this.stats = cacheStats;
    }

    @Override
    public final void run() {
        // This runs on the cache's callback executor, so onCacheReady is not called on the
        // initializing thread.
        this.listener.delegate.onCacheReady(this.stats);
    }
}
