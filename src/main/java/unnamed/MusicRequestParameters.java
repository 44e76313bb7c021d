package unnamed;

/**
 * The audio (music) request parameters of the player settings: whether audio-only playback is
 * enabled.
 */
public final class MusicRequestParameters {
    public static final MusicRequestParameters DEFAULT = new MusicRequestParameters();

    public boolean enabled;
}
