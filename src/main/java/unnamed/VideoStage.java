/*
 * The stage a video playback has reached, as the player's stage events report it: a new playback,
 * its response loaded, an interstitial or the video requested, the video loading, its playback
 * and watch responses loaded, and the video playing. The
 * order of the constants is the order a playback passes through them (chosen, no file shows it),
 * and AdCuePointHandler switches on their ordinals. The launcher's two stages (its launch pending,
 * an interstitial playing) come last, so those ordinals stay.
 */
package unnamed;

public enum VideoStage {
    NEW,
    PLAYBACK_LOADED,
    INTERSTITIAL_REQUESTED,
    VIDEO_REQUESTED,
    VIDEO_LOADING,
    VIDEO_PLAYBACK_LOADED,
    VIDEO_WATCH_LOADED,
    VIDEO_PLAYING,
    PLAYBACK_PENDING,
    INTERSTITIAL_PLAYING
}
