package unnamed;

import androidx.media3.extractor.ChunkIndex;

/**
 * Where the media segments of a format's stream lie, as the index in its init segment gives them:
 * their sizes, byte offsets, durations and start times. Media segments are numbered from 1 after
 * the init segment, so the first segment of the map is number 1.
 */
public final class SegmentMap {
    public final ChunkIndex index;
    public final long firstSegmentNumber = 1L;

    public SegmentMap(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
        this.index = new ChunkIndex(sizes, offsets, durationsUs, timesUs);
    }
}
