/*
 * The player event that carries a track's stitched segments metadata (metadata), which
 * StitchedSegmentsListener turns into stream entries of the session's sink.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList;

public final class StitchedSegmentsEvent {
    public final StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList metadata;

    public StitchedSegmentsEvent(StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList metadata) {
        this.metadata = metadata;
    }
}
