package unnamed;

/**
 * The audio (music) request parameters of the player settings: whether audio-only playback is
 * enabled, and whether Opus may be offered (opusEnabled) and, without a platform Opus decoder,
 * through the app's own decoder (opusFallback).
 */
public final class MusicRequestParameters {
    public static final MusicRequestParameters DEFAULT = new MusicRequestParameters();

    public boolean enabled;
    public boolean opusEnabled;
    public boolean opusFallback;
}
