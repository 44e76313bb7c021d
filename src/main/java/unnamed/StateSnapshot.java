package unnamed;

import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.FixedTrackSelection;

/**
 * The state a format choice was made in: the decoder it was made for. When the server chose the
 * video, also the renderer slot it goes to (index) and its track in the group: createPeriodInfo
 * gives the fixed selection of that track (null when the choice was made on the client).
 */
public final class StateSnapshot implements StateEntry {
    public final DecoderImplementation decoder;
    public final int index;
    public final TrackGroup group;
    public final int track;

    public StateSnapshot(DecoderImplementation decoder) {
        this(decoder, 0, null, 0);
    }

    public StateSnapshot(DecoderImplementation decoder, int index, TrackGroup group, int track) {
        this.decoder = decoder;
        this.index = index;
        this.group = group;
        this.track = track;
    }

    @Override
    public ExoTrackSelection createPeriodInfo() {
        return group == null ? null : new FixedTrackSelection(group, track);
    }
}
