/*
 * The range of a timeline request, in milliseconds of the playback; DEFAULT_INSTANCE (0 to 0) is
 * the range of a request that gives none.
 */
package unnamed;

public final class TimeRange {
    public static final TimeRange DEFAULT_INSTANCE = new TimeRange(0L, 0L);

    public final long startMs;
    public final long endMs;

    public TimeRange(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
