/*
 * The media cache download of a prefetch (VideoPrefetchTask.listenerHolder): the cache window to
 * download, the provider of the media cache download manager, the event bus its stop is posted on,
 * its flags (cleared before it is enqueued) and the session of the download once it is enqueued
 * (PrefetchResponseListener enqueues it when the response arrives; VideoPrefetchTask.cancel stops
 * it and lets it go).
 */
package unnamed;

import javax.inject.Provider;

public final class CacheDownloadTask {
    public final CacheWindow window;
    public final Provider cacheManagerProvider;
    public final AdEventDispatcher eventDispatcher;
    public final CacheDownloadFlags flags = new CacheDownloadFlags();
    public volatile DownloadSession session;

    public CacheDownloadTask(CacheWindow window, Provider cacheManagerProvider, AdEventDispatcher eventDispatcher) {
        this.window = window;
        this.cacheManagerProvider = cacheManagerProvider;
        this.eventDispatcher = eventDispatcher;
    }
}
