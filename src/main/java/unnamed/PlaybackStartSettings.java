/*
 * The settings a playback is started with: the action logger that times the start, the autoplay
 * parameters of an autoplayed video, the playback state and the quality setting to start in.
 * Made by PlaybackStartSettingsBuilder (builder(), or toBuilder() from other settings); DEFAULT
 * holds none of them.
 */
package unnamed;

public final class PlaybackStartSettings {
    public static final PlaybackStartSettings DEFAULT = builder().build();

    public final ActionLogger logger;
    public final AutoplayParams autoplayParams;
    public final int playbackState;
    public final QualitySetting quality;
    /** The audio route the start asks for; no builder sets it, so it stays unspecified. */
    public AudioRoute audioRoute = AudioRoute.AUDIO_ROUTE_UNSPECIFIED;

    PlaybackStartSettings(ActionLogger logger, AutoplayParams autoplayParams, int playbackState, QualitySetting quality) {
        this.logger = logger;
        this.autoplayParams = autoplayParams;
        this.playbackState = playbackState;
        this.quality = quality;
    }

    public final ActionLogger getLogger() {
        return this.logger;
    }

    public static PlaybackStartSettingsBuilder builder() {
        return new PlaybackStartSettingsBuilder();
    }

    /** A builder that starts from these settings. */
    public static PlaybackStartSettingsBuilder toBuilder(PlaybackStartSettings settings) {
        PlaybackStartSettingsBuilder builder = new PlaybackStartSettingsBuilder();
        builder.actionLogger = settings.logger;
        builder.autoplayParams = settings.autoplayParams;
        builder.playbackState = settings.playbackState;
        builder.quality = settings.quality;
        return builder;
    }
}
