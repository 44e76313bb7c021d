package unnamed;

import androidx.media3.extractor.ChunkIndex;

/**
 * Reads a SegmentMap by segment number: media segments are numbered from 1, and the bytes before
 * segment 1 are the init segment. Times are in microseconds.
 */
public final class SegmentWindow {
    private final ChunkIndex index;

    public SegmentWindow(SegmentMap segmentMap) {
        this.index = segmentMap.index;
    }

    public final long offsetAt(int segment) {
        return this.index.offsets[segment - 1];
    }

    public final long lengthAt(int segment) {
        return this.index.sizes[segment - 1];
    }

    public final long timeStartAt(int segment) {
        return this.index.timesUs[segment - 1];
    }

    public final long timeDurationAt(int segment) {
        return this.index.durationsUs[segment - 1];
    }

    /** The segment that holds the time; times before the first or after the last give those. */
    public final int indexAt(long timeUs) {
        return this.index.getChunkIndex(timeUs) + 1;
    }
}
