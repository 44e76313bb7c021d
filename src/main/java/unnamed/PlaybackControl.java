/*
 * Declares seeking to a millisecond position, stopping, and querying whether playback is active.
 */
package unnamed;

public interface PlaybackControl {

    boolean seekTo(long positionMs);

    void stop();

    boolean isPlaybackActive();
}
