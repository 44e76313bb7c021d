/*
 * Told by PlaybackRouter when it races a request against its fallback: the player request
 * (markPlayerFallback) or the watch-next request (markWatchNextFallback).
 */
package unnamed;

public interface FallbackMarker {
    void markPlayerFallback();

    void markWatchNextFallback();
}
