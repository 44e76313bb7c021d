/*
 * A timeline schedule queued on a slot state until AdGaplessController.flushPending runs it
 * through scheduleTimeline.
 */
package unnamed;

import java.util.List;

public final class PendingSchedule {
    public final List chain;
    public final TimelineRequest request;
    public final boolean playImmediately;
    public final boolean atEnd;

    public PendingSchedule(List chain, TimelineRequest request, boolean playImmediately, boolean atEnd) {
        this.chain = chain;
        this.request = request;
        this.playImmediately = playImmediately;
        this.atEnd = atEnd;
    }
}
