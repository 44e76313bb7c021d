/*
 * The selection of the one track of a group that matches the playback's formats: it never
 * switches. Its type is the third argument (the track selector passes 1, or 2 under its
 * temporal scaling flag) and its data the selection request it was made for.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.source.chunk.MediaChunk;
import androidx.media3.exoplayer.source.chunk.MediaChunkIterator;
import androidx.media3.exoplayer.trackselection.BaseTrackSelection;

import java.util.List;

public final class SingleTrackSelection extends BaseTrackSelection {
    private final Object data;

    public SingleTrackSelection(TrackGroup group, int track, int type, Object data) {
        super(group, new int[] {track}, type);
        this.data = data;
    }

    @Override
    public int getSelectedIndex() {
        return 0;
    }

    @Override
    public int getSelectionReason() {
        return C.SELECTION_REASON_UNKNOWN;
    }

    @Override
    public Object getSelectionData() {
        return data;
    }

    @Override
    public void updateSelectedTrack(long playbackPositionUs, long bufferedDurationUs, long availableDurationUs,
            List<? extends MediaChunk> queue, MediaChunkIterator[] mediaChunkIterators) {
    }
}
