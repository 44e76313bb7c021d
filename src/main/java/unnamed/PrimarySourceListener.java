/*
 * Consumer that VideoPlayerCache.subscribeToEvents attaches to the primary event stream (the
 * main-scheduler stream PlayerCacheFactory hands in). Chosen, as no file shows what an event of it
 * carries: any event of the primary source means the main player takes over, so the cache lets go
 * of the player it prepared (VideoPlayerCache.release), as VideoChangeListener does for its video.
 */
package unnamed;

public final class PrimarySourceListener implements Scheduler2 {
    public final VideoPlayerCache cache;

    public PrimarySourceListener(final VideoPlayerCache videoPlayerCache) {
        cache = videoPlayerCache;
    }

    @Override
    public final void accept(final Object event) {
        cache.release();
    }
}
