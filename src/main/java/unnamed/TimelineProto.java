/*
 * The message of a timeline request: the range its ads are fetched or played in (null for none)
 * and its offset in milliseconds (AdGaplessController inserts the ads with the negated offset as
 * their expiration buffer).
 */
package unnamed;

public final class TimelineProto {
    public final TimeRange range;
    public final long offsetMs;

    public TimelineProto(TimeRange range, long offsetMs) {
        this.range = range;
        this.offsetMs = offsetMs;
    }
}
