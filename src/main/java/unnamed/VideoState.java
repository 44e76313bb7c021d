/*
 * The state of a playback as its PlaybackStateTracker holds it: a new playback, its start pending,
 * loaded or interrupted, ready, the video requested and loading, its playback loaded, the video
 * playing, the playback failed with an error, or ended. The pipeline's load listener, the
 * background transitioner's response handler, the video selection consumer and the switching
 * delegate set it before telling the tracker's observers; PlaybackStateMapper maps a PlayerStatus
 * onto it. The order is the order a playback passes through them (chosen; no file reads an ordinal).
 */
package unnamed;

public enum VideoState {
    NEW,
    PLAYBACK_PENDING,
    PLAYBACK_LOADED,
    PLAYBACK_INTERRUPTED,
    READY,
    VIDEO_REQUESTED,
    VIDEO_LOADING,
    VIDEO_PLAYBACK_LOADED,
    VIDEO_PLAYING,
    VIDEO_PLAYBACK_ERROR,
    ENDED
}
