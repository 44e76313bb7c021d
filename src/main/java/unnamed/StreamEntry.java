/*
 * A stream of a stitched segment as the player's stream session knows it (StitchedSegmentsListener
 * keeps them by start stream id): its stream id, kind, the bounds of its known time range in
 * milliseconds (minBound, maxBound, widened as more of it comes), the flag 45867404 value it was
 * made with (flagged), and its track state (the video size and the start and end regions, dirty
 * when one changes), which holders update under the state's lock.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.StitchedSegmentsMetadataOuterClass$VideoRegion;

public final class StreamEntry {
    public final String streamId;
    public final StreamEntryKind kind;
    public final LongHolder minBound = new LongHolder();
    public final LongHolder maxBound = new LongHolder();
    public final boolean flagged;
    public final StreamState state = new StreamState();

    public StreamEntry(String streamId, int width, int height, StreamEntryKind kind,
            StitchedSegmentsMetadataOuterClass$VideoRegion startRegion,
            StitchedSegmentsMetadataOuterClass$VideoRegion endRegion, long minMs, long maxMs,
            boolean flagged) {
        this.streamId = streamId;
        this.kind = kind;
        this.flagged = flagged;
        this.minBound.value = minMs;
        this.maxBound.value = maxMs;
        this.state.width = width;
        this.state.height = height;
        this.state.startRegion = startRegion;
        this.state.endRegion = endRegion;
    }
}
