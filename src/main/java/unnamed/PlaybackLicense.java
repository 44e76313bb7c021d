package unnamed;

/** The DRM license a playback was started with (PlaybackConfig.playbackLicense). */
public final class PlaybackLicense {
}
