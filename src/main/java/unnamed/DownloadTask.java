/*
 * The download under way in a cache download session (DownloadSession.session): cancelled stops it,
 * evictOnCancel says whether its cached data is evicted when it is cancelled (a cancelled prefetch
 * keeps it); both are written under lockObject.
 */
package unnamed;

public final class DownloadTask {
    public final Object lockObject = new Object();
    public boolean cancelled;
    public boolean evictOnCancel;
}
