package unnamed;

import com.google.protos.youtube.api.innertube.MediaCommonConfigOuterClass$MediaCommonConfig;

/**
 * The player settings message a player config is built from (PlayerConfigModel.settings): its
 * presence flags, the audio config, the format limit and the format config (bit 0x1000), the
 * playback flags and the media common config.
 */
public final class PlayerSettingsProto {
    public int flags;
    public MusicRequestParameters audioConfig;
    public LimitConfig limitConfig;
    public FormatConfig config;
    public PlaybackFlags2 playbackFlags;
    public MediaCommonConfigOuterClass$MediaCommonConfig mediaCommonConfig;
}
