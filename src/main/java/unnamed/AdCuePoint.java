/*
 * The cue point of an ad break in a stream: where it starts and how long it lasts, in ms.
 */
package unnamed;

public final class AdCuePoint {
    public final long startTimeMs;
    public final long durationMs;

    public AdCuePoint(long startTimeMs, long durationMs) {
        this.startTimeMs = startTimeMs;
        this.durationMs = durationMs;
    }

    public long getStartTimeMs() {
        return startTimeMs;
    }
}
