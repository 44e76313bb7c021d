/*
 * Marks one side of a cue range at a position: type 1 is ENTER, type 2 is EXIT.
 */
package unnamed;

public final class CueRangeEndpoint {
    final CueRange interval;
    public final int type;
    /**
     * Mutable, yet sorted sets order by it, so the endpoint must be removed before a change and
     * re-added after.
     */
    public long position;

    public CueRangeEndpoint(CueRange interval, int type, long position) {
        this.interval = interval;
        this.type = type;
        this.position = position;
    }

    @Override
    public final String toString() {
        String label = this.type == 1 ? "ENTER" : "EXIT";
        return label + '@' + this.position;
    }
}
