/*
 * One entry of a playback's timeline: its kind (one-based; 0 is not a kind) and where it starts and
 * ends. TimelineMarkersUpdater marks kinds 3 (an ad) and 4 (a live ad). Entries order by their
 * start, then their end, then their kind.
 */
package unnamed;

public final class TimelineEntry implements Comparable<TimelineEntry> {
    public final int kind;
    public final TimelinePosition start;
    public final TimelinePosition end;

    public TimelineEntry(int kind, TimelinePosition start, TimelinePosition end) {
        this.kind = kind;
        this.start = start;
        this.end = end;
    }

    @Override
    public int compareTo(TimelineEntry other) {
        int byStart = Long.compare(this.start.time, other.start.time);
        int byEnd = Long.compare(this.end.time, other.end.time);
        return byStart != 0 ? byStart : byEnd != 0 ? byEnd : Integer.compare(this.kind, other.kind);
    }
}
