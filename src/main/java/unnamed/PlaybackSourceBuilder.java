package unnamed;

/**
 * What the media sources of one playback session are built with: the loader of its renderers,
 * the cache context its fetch settings come from, how many items ahead it preloads and prefetches,
 * the callbacks each request goes through, the client state and the session's event logger.
 */
public final class PlaybackSourceBuilder {
    public final RendererLoader loader;
    public final CacheContext cacheContext;
    public final int preloadLevel;
    public final int prefetchLevel;
    public final RequestCallback[] callbacks;
    public final ClientState clientState;
    public final EventLogger eventLogger;

    public PlaybackSourceBuilder(RendererLoader loader, CacheContext cacheContext, int preloadLevel,
            int prefetchLevel, RequestCallback[] callbacks, ClientState clientState, EventLogger eventLogger) {
        this.loader = loader;
        this.cacheContext = cacheContext;
        this.preloadLevel = preloadLevel;
        this.prefetchLevel = prefetchLevel;
        this.callbacks = callbacks;
        this.clientState = clientState;
        this.eventLogger = eventLogger;
    }
}
