/*
 * A timed range, with start and end boundaries inherited from CueRange, whose callbacks fire only
 * while enabled. The synchronized entry points make boundary updates and callbacks run under the
 * cue's own lock.
 */
package unnamed;

public class Cue extends CueRange {
    public volatile boolean enabled = true;
    public boolean flagged;
    public volatile int priority2 = 1;

    /**
     * Passes priority 0 to the parent and keeps priority2 at its default of 1.
     */
    public Cue(long startMillis, long endMillis, boolean flagged, String id) {
        super(startMillis, endMillis, 0, id);
        this.flagged = flagged;
    }

    /**
     * The parent receives priority minus one, so a priority of 1 becomes 0; extra is stored in
     * priority2.
     */
    public Cue(long startMillis, long endMillis, int priority, int extra, String id) {
        super(startMillis, endMillis, priority - 1, id);
        this.priority2 = extra;
    }

    protected void onUpdate(boolean scrubbing, boolean seeking, boolean triggered) {
    }

    /**
     * Drops the time by default, so a subclass that only overrides onUpdate still receives timed
     * updates.
     */
    protected void onTimedUpdate(
            boolean scrubbing,
            boolean seeking,
            boolean triggered,
            long timeMs
    ) {
        onUpdate(scrubbing, seeking, triggered);
    }

    protected void onStart(long timeMs) {
    }

    protected void onEnd(long pos) {
    }

    protected void onSegmentChanged(long pos, TimeBounds oldBounds, TimeBounds newBounds) {
    }

    /**
     * Writes getEnd into start and getStart into end; with FixedBounds this puts startMillis in
     * start and endMillis in end.
     */
    final synchronized void applyBounds(TimeBounds bounds) {
        start.position = bounds.getEnd();
        end.position = bounds.getStart();
    }

    final synchronized void notifyUpdate(
            boolean scrubbing,
            boolean seeking,
            boolean triggered,
            long timeMs) {
        if (enabled) {
            onTimedUpdate(scrubbing, seeking, triggered, timeMs);
        }
    }

    /**
     * Only moves the end later; a position at or before the current end is ignored.
     */
    final synchronized void extendEnd(long pos) {
        CueRangeEndpoint end = this.end;
        if (end.position < pos) {
            end.position = pos;
        }
    }

    final synchronized void notifyStart(long timeMs) {
        if (enabled) {
            onStart(timeMs);
        }
    }
}
