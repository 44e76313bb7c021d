/*
 * The flags of a cache download (CacheDownloadTask.flags): set bits mark it active, and
 * PrefetchResponseListener clears them before it enqueues the download.
 */
package unnamed;

public final class CacheDownloadFlags {
    private int bits;

    public synchronized boolean isActive() {
        return this.bits != 0;
    }

    public synchronized void clear() {
        this.bits = 0;
    }
}
