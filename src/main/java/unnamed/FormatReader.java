package unnamed;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass;

import java.util.Set;

/**
 * A reader of one format of a stream from a set of caches (none when the range cache had no
 * cache), made by BufferedRanges.createReader. closed is whether the range cache was closed when
 * the reader was made.
 */
public final class FormatReader {
    public final boolean closed;
    public final String streamId;
    public final FormatIdOuterClass.FormatId formatId;
    public final Set caches;
    public final ExecutorFactory executorFactory;
    public final SegmentCache segmentCache;

    FormatReader(boolean closed, String streamId, FormatIdOuterClass.FormatId formatId, Set caches,
            ExecutorFactory executorFactory, SegmentCache segmentCache) {
        this.closed = closed;
        this.streamId = streamId;
        this.formatId = formatId;
        this.caches = caches;
        this.executorFactory = executorFactory;
        this.segmentCache = segmentCache;
    }
}
