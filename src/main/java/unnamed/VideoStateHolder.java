/*
 * Holds the video playback that is current in the player (null between videos);
 * BackgroundTransitioner reads its player response and readiness.
 */
package unnamed;

public final class VideoStateHolder {
    public volatile VideoPlayback current;
}
