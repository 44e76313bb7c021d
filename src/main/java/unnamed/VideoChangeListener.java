/*
 * Consumer that VideoPlayerCache.subscribeToEvents attaches to the player event stream; it
 * releases the shared cache whenever an incoming VideoEvent names the video the cache currently
 * holds.
 */
package unnamed;

public final class VideoChangeListener implements Scheduler2 {
    public final VideoPlayerCache cache;
    
    public VideoChangeListener(final VideoPlayerCache videoPlayerCache) {
        cache = videoPlayerCache;
    }

    @Override
    public final void accept(final Object obj) {
        final VideoEvent videoEvent = (VideoEvent) obj;
        final Video video = videoEvent.video;
        final VideoPlayerCache _cache = cache;

        // Release the player when the event is for the video it was prepared for
        if (_cache.videoId != null) {
            // Comparing from the cache side means a null id on the event's video simply fails to
            // match; a null cache id was already excluded, so an idle cache is left alone.
            if (_cache.videoId.equals(video.getVideoId())) {
                _cache.release();
            }
        }
    }
}
