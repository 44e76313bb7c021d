/*
 * The media cache download of a prefetch (VideoPrefetchTask.listenerHolder): the cache window to
 * download, the provider of the media cache download manager, the event bus its stop is posted on,
 * its flags (cleared before it is enqueued) and the session of the download once it is enqueued
 * (PrefetchResponseListener enqueues it when the response arrives; VideoPrefetchTask.cancel stops
 * it and lets it go).
 */
package unnamed;

import com.google.common.base.Optional;
import javax.inject.Provider;

public final class CacheDownloadTask {
    public final CacheWindow window;
    public final Provider cacheManagerProvider;
    public final AdEventDispatcher eventDispatcher;
    public final CacheDownloadFlags flags = new CacheDownloadFlags();
    public volatile DownloadSession session;
    /** The full-screen viewport options of the prefetch (absent when its dimensions are unknown); kept only. */
    public Optional viewportOptions = Optional.absent();

    public CacheDownloadTask(CacheWindow window, Provider cacheManagerProvider, AdEventDispatcher eventDispatcher) {
        this.window = window;
        this.cacheManagerProvider = cacheManagerProvider;
        this.eventDispatcher = eventDispatcher;
    }

    /** The download of a prefetch whose cache window is the player config's viewport size. */
    public CacheDownloadTask(ViewportSize size, Provider cacheManagerProvider, AdEventDispatcher eventDispatcher, Optional viewportOptions) {
        this(new CacheWindow(size.windowMs), cacheManagerProvider, eventDispatcher);
        this.viewportOptions = viewportOptions;
    }
}
