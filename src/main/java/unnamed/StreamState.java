/*
 * The state of a stream's track as the player's listeners keep it: the video width and height,
 * the start and end regions of a stitched stream (StitchedSegmentsListener), and dirty, raised when
 * a value changes (FormatStreamListener, StitchedSegmentsListener); holders update it under its own
 * lock.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.StitchedSegmentsMetadataOuterClass$VideoRegion;

public final class StreamState {
    public int width;
    public int height;
    public StitchedSegmentsMetadataOuterClass$VideoRegion startRegion;
    public StitchedSegmentsMetadataOuterClass$VideoRegion endRegion;
    public boolean dirty;
}
