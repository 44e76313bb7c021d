/*
 * The request config a prefetch's playback start is asked for with (VideoPrefetchTask's
 * buildRequestConfig; PlaybackController2.onStartRequested takes it as its PlaybackMode): the
 * playback context the player response is fetched for.
 */
package unnamed;

public interface PlaybackRequestConfig extends PlaybackMode {
    PlaybackContext playbackContext();
}
