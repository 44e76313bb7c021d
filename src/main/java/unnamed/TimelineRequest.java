/*
 * A request to place a chain on the playback timeline: its message (range and offset) and whether
 * its ads need a ping tracker.
 */
package unnamed;

public final class TimelineRequest {
    public final TimelineProto proto;
    public final boolean needsPingTracker;

    public TimelineRequest(TimelineProto proto, boolean needsPingTracker) {
        this.proto = proto;
        this.needsPingTracker = needsPingTracker;
    }
}
