package unnamed;

import com.google.android.apps.youtube.proto.streaming.MediaCapabilitiesOuterClass$MediaCapabilities;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

import java.util.List;

/**
 * The source a playback's formats are selected from: the params the selection runs with, the
 * player config, the playback's event meter, the audio and video formats of its streaming data,
 * the media capabilities the server picks formats for, and the switches the experiment flags set
 * for it (named by the keys they are read under).
 */
public final class PlaybackSource {
    public final FormatSelectionParams params;
    public final PlayerConfigModel playerConfig;
    public final PlaybackEvents events;
    public final List audioFormats;
    public final List videoFormats;
    public final Object extraFormats;
    public final MediaCapabilitiesOuterClass$MediaCapabilities mediaCapabilities;
    public final boolean flag45673827;
    public final boolean secondaryOption;
    public final boolean tertiaryOption;
    public final boolean flag45757343;
    public final boolean flag45823374;
    public final boolean flag45849131;
    public final boolean flag45846823;

    private PlaybackSource(FormatSelectionParams params, PlayerConfigModel playerConfig, PlaybackEvents events,
            List audioFormats, List videoFormats, Object extraFormats,
            MediaCapabilitiesOuterClass$MediaCapabilities mediaCapabilities, boolean flag45673827,
            boolean secondaryOption, boolean tertiaryOption, boolean flag45757343, boolean flag45823374,
            boolean flag45849131, boolean flag45846823) {
        this.params = params;
        this.playerConfig = playerConfig;
        this.events = events;
        this.audioFormats = audioFormats;
        this.videoFormats = videoFormats;
        this.extraFormats = extraFormats;
        this.mediaCapabilities = mediaCapabilities;
        this.flag45673827 = flag45673827;
        this.secondaryOption = secondaryOption;
        this.tertiaryOption = tertiaryOption;
        this.flag45757343 = flag45757343;
        this.flag45823374 = flag45823374;
        this.flag45849131 = flag45849131;
        this.flag45846823 = flag45846823;
    }

    public static PlaybackSource create(FormatSelectionParams params, PlayerConfigModel playerConfig,
            PlaybackEvents events, List audioFormats, List videoFormats, Object extraFormats,
            MediaCapabilitiesOuterClass$MediaCapabilities mediaCapabilities, boolean flag45673827,
            boolean secondaryOption, boolean tertiaryOption, boolean flag45757343, boolean flag45823374,
            boolean flag45849131, boolean flag45846823) {
        return new PlaybackSource(params, playerConfig, events, audioFormats, videoFormats, extraFormats,
                mediaCapabilities, flag45673827, secondaryOption, tertiaryOption, flag45757343, flag45823374,
                flag45849131, flag45846823);
    }
}
