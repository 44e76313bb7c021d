package unnamed;

/**
 * The audio (music) request parameters of the player settings: whether audio-only playback is
 * enabled, and whether Opus may be offered (opusEnabled) and, without a platform Opus decoder,
 * through the app's own decoder (opusFallback). It is the player config's audio config message
 * (PlayerConfigProto.audioConfig), whose loudness fields FormatNormalizer reads as AudioConfigProto.
 */
public final class MusicRequestParameters extends AudioConfigProto {
    public static final MusicRequestParameters DEFAULT = new MusicRequestParameters();

    public boolean enabled;
    public boolean opusEnabled;
    public boolean opusFallback;
}
