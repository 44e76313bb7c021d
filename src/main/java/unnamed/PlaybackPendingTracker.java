/*
 * Hears that a launched playback is pending (the launcher calls it before setting the
 * PLAYBACK_PENDING stage).
 */
package unnamed;

public interface PlaybackPendingTracker {
    void onPlaybackPending();
}
