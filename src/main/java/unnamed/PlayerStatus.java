/*
 * The stage the player has reached, in the order PlaybackStateMapper reads their ordinals (0 to 9):
 * a new player, its playback pending, loaded or interrupted, an interstitial requested or playing,
 * ready, the video requested, playing, and ended. The player is active once a playback is under
 * way and until it ends (not NEW nor ENDED), and playing while the video or an interstitial plays
 * (chosen, from AdBreakController, which drops a pending ad break while the player is active but
 * not playing).
 */
package unnamed;

public enum PlayerStatus {
    NEW,
    PLAYBACK_PENDING,
    PLAYBACK_LOADED,
    PLAYBACK_INTERRUPTED,
    INTERSTITIAL_REQUESTED,
    INTERSTITIAL_PLAYING,
    READY,
    VIDEO_REQUESTED,
    VIDEO_PLAYING,
    ENDED;

    public boolean isActive() {
        return this != NEW && this != ENDED;
    }

    public boolean isPlaying() {
        return this == VIDEO_PLAYING || this == INTERSTITIAL_PLAYING;
    }
}
