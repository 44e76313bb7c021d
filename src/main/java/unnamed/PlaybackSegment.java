/*
 * A segment of the playback that a sequence starts (by its start time), as the session finds it.
 */
package unnamed;

public final class PlaybackSegment {
    public final long startTimeMs;

    public PlaybackSegment(long startTimeMs) {
        this.startTimeMs = startTimeMs;
    }
}
