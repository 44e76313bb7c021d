package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoQuality;

/**
 * The formats a playback plays, sent each time they change: the selected video, audio and text
 * formats, the qualities and audio tracks offered, the mode of the choice, the event index and
 * its time, the progress, the quality code and debug text, and the source infos and loudness
 * normalization sent with it.
 */
public final class FormatEvent {
    public static final FormatEvent DEFAULT = new FormatEvent(null, null, null, new VideoQuality[0], new AudioTrack[0],
            StreamLimits.NONE, 0, 0L, 0, null, null, null, null, null);

    public final FormatStreamModel selected;
    public final FormatStreamModel audioFormat;
    public final FormatStreamModel formatStream;
    public final VideoQuality[] qualities;
    public final AudioTrack[] audioTracks;
    public final StreamLimits mode;
    public final int index;
    public final long timeMs;
    public final int playTime;
    public final PlaybackProgress progress;
    public final String qualityCode;
    public final String debugText;
    public final SourceInfoHolder sourceInfo;
    public final FormatOptions normalization;

    public FormatEvent(FormatStreamModel selected, FormatStreamModel audioFormat, FormatStreamModel formatStream,
            VideoQuality[] qualities, AudioTrack[] audioTracks, StreamLimits mode, int index, long timeMs, int playTime,
            PlaybackProgress progress, String qualityCode, String debugText, SourceInfoHolder sourceInfo,
            FormatOptions normalization) {
        this.selected = selected;
        this.audioFormat = audioFormat;
        this.formatStream = formatStream;
        this.qualities = qualities;
        this.audioTracks = audioTracks;
        this.mode = mode;
        this.index = index;
        this.timeMs = timeMs;
        this.playTime = playTime;
        this.progress = progress;
        this.qualityCode = qualityCode;
        this.debugText = debugText;
        this.sourceInfo = sourceInfo;
        this.normalization = normalization;
    }
}
