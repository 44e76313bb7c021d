/*
 * The timing of a media session: the sequence id given at launch (kept once set), the position
 * playback starts at, and the state code the launcher reports in its status event.
 */
package unnamed;

public final class PlaybackTiming {
    public String sequenceId;
    public long startPosition;
    public int stateCode;
}
