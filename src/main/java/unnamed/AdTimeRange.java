/*
 * A span of the content video that an ad slot or trigger covers, from startMs to endMs in
 * milliseconds. The constructor does not check that start precedes end.
 */
package unnamed;

public final class AdTimeRange {
    public final long startMs;
    public final long endMs;

    public AdTimeRange(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
