/*
 * The server-chosen audio of a session's state holder: the format (and its media3 format), the
 * decoder it is played with, the renderer slot it goes to without offload, and the fixed
 * selection of its track.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.FixedTrackSelection;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

public final class ModeSourceRef extends ModeSourceHolder {
    public final FormatStreamModel format;
    public final Format formatId;
    public final DecoderImplementation decoderType;
    public final int renderIndex;
    public final TrackGroup group;
    public final int track;

    public ModeSourceRef(FormatStreamModel format, DecoderImplementation decoderType, int renderIndex, TrackGroup group, int track) {
        this.format = format;
        this.formatId = (Format) format.getCodecId();
        this.decoderType = decoderType;
        this.renderIndex = renderIndex;
        this.group = group;
        this.track = track;
    }

    @Override
    public ExoTrackSelection createPeriodInfo() {
        return new FixedTrackSelection(group, track);
    }
}
