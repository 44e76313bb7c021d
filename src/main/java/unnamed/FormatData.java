package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoQuality;

/**
 * The formats a client-side choice is made from: the audio formats (primaryFormats), the video
 * formats (secondaryFormats), the video format to start with, and the qualities and audio tracks
 * offered to the viewer. Without video formats the source plays audio only.
 */
public final class FormatData implements ModeSource {
    public final FormatStreamModel[] primaryFormats;
    public final FormatStreamModel[] secondaryFormats;
    public final FormatStreamModel defaultFormat;
    public final VideoQuality[] qualities;
    public final AudioTrack[] audioTracks;
    public final StreamLimits mode;

    public FormatData(FormatStreamModel[] primaryFormats, FormatStreamModel[] secondaryFormats,
            FormatStreamModel defaultFormat, VideoQuality[] qualities, AudioTrack[] audioTracks, StreamLimits mode) {
        this.primaryFormats = primaryFormats;
        this.secondaryFormats = secondaryFormats;
        this.defaultFormat = defaultFormat;
        this.qualities = qualities;
        this.audioTracks = audioTracks;
        this.mode = mode;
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
}
