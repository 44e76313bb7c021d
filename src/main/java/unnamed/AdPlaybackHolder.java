/*
 * Holds the ad session of the current playback for the cue point handler: its state and session
 * info (null while there is no session).
 */
package unnamed;

public final class AdPlaybackHolder {
    public int state;
    public AdSessionInfo sessionInfo;
}
