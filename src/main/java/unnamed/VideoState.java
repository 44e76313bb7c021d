/*
 * The state of a playback as its PlaybackStateTracker holds it: the video loading, or the
 * playback failed with an error (what the pipeline's load listener and the background
 * transitioner's response handler set before telling the tracker's observers).
 */
package unnamed;

public enum VideoState {
    VIDEO_LOADING,
    VIDEO_PLAYBACK_ERROR
}
