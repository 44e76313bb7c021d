/*
 * The stage a video playback has reached, as the player's stage events report it: a new playback,
 * its response loaded, an interstitial or the video requested, the video loading, its playback
 * and watch responses loaded, and the video playing. Callers compare stages by identity only; the
 * order of the constants is the order a playback passes through them (chosen, no file shows it).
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
    VIDEO_PLAYING
}
