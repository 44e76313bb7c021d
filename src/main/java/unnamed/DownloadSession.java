/*
 * The session of an enqueued media cache download (MediaCacheDownloadManager.enqueue gives it; the
 * prefetch's CacheDownloadTask holds it): the loader of its media, the flag that marks it
 * cancelled, and the download under way (none until one starts). VideoPrefetchTask.cancel stops
 * the loader, sets the flag and cancels the download.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DownloadSession {
    public final DownloadLoader loader;
    public final AtomicBoolean cancelledFlag = new AtomicBoolean();
    public DownloadTask session;

    public DownloadSession(DownloadLoader loader) {
        this.loader = loader;
    }
}
