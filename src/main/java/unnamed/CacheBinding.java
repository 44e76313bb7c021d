/*
 * The media cache a segment downloader writes what it reads into, with the cache context of the
 * download (DownloadRunnable binds the components' cache and context).
 */
package unnamed;

public final class CacheBinding {
    public final MediaCacheBackend cache;
    public final CacheContext cacheContext;

    public CacheBinding(MediaCacheBackend cache, CacheContext cacheContext) {
        this.cache = cache;
        this.cacheContext = cacheContext;
    }
}
