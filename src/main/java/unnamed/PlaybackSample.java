/*
 * One timing sample of a playback the buffering pipeline filters and maps (LatencyWindowFilter,
 * LatencyWindowMapper): when it was taken, the base time its latency is measured from and the
 * time it was dispatched, in milliseconds.
 */
package unnamed;

public final class PlaybackSample {
    public final long timestamp;
    public final long baseTimestamp;
    public final long dispatchTimestamp;

    public PlaybackSample(long timestamp, long baseTimestamp, long dispatchTimestamp) {
        this.timestamp = timestamp;
        this.baseTimestamp = baseTimestamp;
        this.dispatchTimestamp = dispatchTimestamp;
    }
}
