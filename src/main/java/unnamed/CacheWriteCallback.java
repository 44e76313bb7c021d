package unnamed;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass;
import com.google.android.apps.youtube.proto.streaming.TimeRangeOuterClass;

/**
 * Tells a BufferedRangeCache of the segments its writes commit, so they are merged into its cached
 * ranges. The cache hands one to its writes only when merging is on.
 */
public final class CacheWriteCallback {
    private final BufferedRangeCache rangeCache;

    public CacheWriteCallback(BufferedRangeCache rangeCache) {
        this.rangeCache = rangeCache;
    }

    public final void onSegmentCommitted(String streamId, FormatIdOuterClass.FormatId formatId, int segment,
            TimeRangeOuterClass.TimeRange timeRange) {
        this.rangeCache.addCommittedSegment(streamId, formatId, segment, timeRange);
    }
}
