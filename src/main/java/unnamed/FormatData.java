package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoQuality;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The formats a client-side choice is made from: the audio formats (primaryFormats), the video
 * formats (secondaryFormats), the video format to start with, and the qualities and audio tracks
 * offered to the viewer. Without video formats the source plays audio only.
 */
public final class FormatData implements ModeSource {
    public static final FormatData DEFAULT = new FormatData(new FormatStreamModel[0], new FormatStreamModel[0], null,
            new VideoQuality[0], new AudioTrack[0], null);

    public final FormatStreamModel[] primaryFormats;
    public final FormatStreamModel[] secondaryFormats;
    public final FormatStreamModel defaultFormat;
    public final VideoQuality[] qualities;
    public final AudioTrack[] audioTracks;
    public final StreamLimits mode;
    public final FormatSelectionParams params;
    public final int contextMaxHeight;
    public final boolean fallbackToPreferred;
    public final boolean groupedQualities;
    public final boolean limitFlag;
    /** The stream info of the flags the choice was made under; the empty info unless set. */
    public StreamInfo streamInfo = StreamInfo.DEFAULT_INSTANCE;

    public FormatData(FormatStreamModel[] primaryFormats, FormatStreamModel[] secondaryFormats,
            FormatStreamModel defaultFormat, VideoQuality[] qualities, AudioTrack[] audioTracks, StreamLimits mode) {
        this(primaryFormats, secondaryFormats, defaultFormat, qualities, audioTracks, mode, null, Integer.MAX_VALUE,
                false, false, false);
    }

    /**
     * The result of a format selection: also the params it was made with, the context's height
     * cap, whether it fell back to the preferred format, grouped the qualities, and the limit flag.
     */
    public FormatData(FormatStreamModel[] primaryFormats, FormatStreamModel[] secondaryFormats,
            FormatStreamModel defaultFormat, VideoQuality[] qualities, AudioTrack[] audioTracks, StreamLimits mode,
            FormatSelectionParams params, int contextMaxHeight, boolean fallbackToPreferred, boolean groupedQualities,
            boolean limitFlag) {
        this.primaryFormats = primaryFormats;
        this.secondaryFormats = secondaryFormats;
        this.defaultFormat = defaultFormat;
        this.qualities = qualities;
        this.audioTracks = audioTracks;
        this.mode = mode;
        this.params = params;
        this.contextMaxHeight = contextMaxHeight;
        this.fallbackToPreferred = fallbackToPreferred;
        this.groupedQualities = groupedQualities;
        this.limitFlag = limitFlag;
    }

    @Override
    public StreamLimits getMode() {
        return mode;
    }

    @Override
    public VideoQuality[] getQualities() {
        return qualities;
    }

    @Override
    public AudioTrack[] getAudioTracks() {
        return audioTracks;
    }

    @Override
    public boolean isAudioOnly() {
        return secondaryFormats.length == 0;
    }

    @Override
    public ArrayList videoFormats() {
        return new ArrayList<>(Arrays.asList(secondaryFormats));
    }

    @Override
    public ArrayList audioFormats() {
        return new ArrayList<>(Arrays.asList(primaryFormats));
    }

    @Override
    public StreamInfo getStreamInfo() {
        return streamInfo;
    }

    @Override
    public boolean isModeBased() {
        return primaryFormats.length != 0;
    }

    @Override
    public String getDetails() {
        AudioTrackProto track = primaryFormats.length != 0 ? primaryFormats[0].formatStream.audioTrack : null;
        return track != null ? track.trackId : null;
    }
}
