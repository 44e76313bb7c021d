/*
 * The stream request config of the online requester: xplatFlags reads the experiment that picks
 * the stream request mode.
 */
package unnamed;

public class StreamConfig {
    public final FlagReader xplatFlags;

    /** The controller's start: the playback rate and volume to apply once (-1: none). */
    public float playbackRate = -1.0f;
    public float volume = -1.0f;
    public EventSink eventSink;
    public MediaPeriodInfo periodInfo;

    public StreamConfig(FlagReader xplatFlags) {
        this.xplatFlags = xplatFlags;
    }

    /** A copy of other for the controller of a queued playback. */
    public StreamConfig(StreamConfig other) {
        this(other.xplatFlags);
        this.playbackRate = other.playbackRate;
        this.volume = other.volume;
        this.eventSink = other.eventSink;
        this.periodInfo = other.periodInfo;
    }
}
