/*
 * Listens for the media cache's index to be rebuilt: CacheInitializer hands it, on the cache's
 * callback executor, to a CacheStatsNotifier, which passes the stats of the rebuild on to the
 * delegate.
 */
package unnamed;

public final class CacheListener {
    public final Delegate delegate;

    public CacheListener(Delegate delegate) {
        this.delegate = delegate;
    }

    /** Told once, with the stats of the rebuild, when the cache is ready. */
    public interface Delegate {
        void onCacheReady(CacheStats stats);
    }
}
