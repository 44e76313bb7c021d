/*
 * Makes the segment map of a stream to download: it loads the stream's index through its data
 * source factory and cache context, or estimates one when the stream has no index.
 */
package unnamed;

public final class SegmentMapFactory {
    public final SourceFactory sourceFactory;
    public final CacheContext cacheContext;

    public SegmentMapFactory(SourceFactory sourceFactory, CacheContext cacheContext) {
        this.sourceFactory = sourceFactory;
        this.cacheContext = cacheContext;
    }

    /**
     * The map of a stream without an index: one segment of all its bytes over its whole length
     * (the stream can't be split without an index).
     */
    public static SegmentMap estimate(long totalBytes, long lengthUs) {
        return new SegmentMap(new int[] {(int) totalBytes}, new long[] {0L}, new long[] {lengthUs}, new long[] {0L});
    }
}
