/*
 * A span of playback in milliseconds, from startMs to endMs (StitchedSegmentsListener checks
 * startMs <= endMs before it makes one).
 */
package unnamed;

public final class PlaybackRange {
    public final long startMs;
    public final long endMs;

    public PlaybackRange(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
