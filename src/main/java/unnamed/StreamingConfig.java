/*
 * The streaming part of a config message: how many audio tracks a video may offer, whether
 * several audio tracks are on, the codec fallback mode (0 none, 1 fall back to the preferred
 * codecs) and the stream info. Unset fields read as their defaults.
 */
package unnamed;

public final class StreamingConfig {
    /** The config before the server sent one: everything unset. */
    public static final StreamingConfig DEFAULT_INSTANCE = new StreamingConfig();
    public static final StreamingConfig DEFAULT = DEFAULT_INSTANCE;

    public int maxAudioTracks;
    public boolean multiTrackAudio;
    public int codecFallbackMode;
    public StreamInfo streamInfo;
    /** The Cronet engine options of the net fetch tasks. */
    public CronetConfig cronetConfig;
    public DecoderConfig decoderConfig;
    /** The player settings of the experiment flags: the AV1 drop window, the player release timeout, the position updates. */
    public int windowSeconds;
    public long timeoutMs;
    public boolean positionUpdatesEnabled;
    public long positionIntervalMs;
    public boolean featureToggle;
    public boolean switchToggle;
    /** The format preference handed to the stream selector of a media cache download (0: none). */
    public int formatPreference;
}
