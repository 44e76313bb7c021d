/*
 * A segment of content on a playback timeline: where it starts and ends (ms), its state (1: an ad
 * is queued on it) and the segments it is made of. segmentAt finds the one covering a time.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ContentSegment implements TimelineSegment {
    public final long startMs;
    public final long endMs;
    public int state;
    public final List<ContentSegment> segments = new ArrayList<>();

    public ContentSegment(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }

    /** The segment covering timeMs (its start inclusive, its end exclusive), or null. */
    public ContentSegment segmentAt(long timeMs) {
        for (ContentSegment segment : this.segments) {
            if (segment.startMs <= timeMs && timeMs < segment.endMs) {
                return segment;
            }
        }
        return null;
    }
}
