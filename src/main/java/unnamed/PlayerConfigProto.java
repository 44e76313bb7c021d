/*
 * The player config message of a player response (PlayerConfigModel.settings, the response's
 * player settings): the media common config, the buffer config (presence bit 0x1000), the ad
 * config, the live player config, the dynamic ad insertion config, the audio config, the format
 * limit, the format config (bit 0x1000), the playback flags and the media config (the viewport
 * the GL filters are sized for).
 */
package unnamed;

public final class PlayerConfigProto extends RuntimeMessage {
    public static final PlayerConfigProto DEFAULT_INSTANCE;
    public int presenceBits;
    public com.google.protos.youtube.api.innertube.MediaCommonConfigOuterClass$MediaCommonConfig mediaCommonConfig;
    public BufferConfig bufferConfig;
    public PlaybackAdConfig adConfig;
    public com.google.protos.youtube.api.innertube.LivePlayerConfigOuterClass$LivePlayerConfig livePlayerConfig;
    public com.google.protos.youtube.api.innertube.ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig manifestlessWindowedLiveConfig;
    public LiveSettings liveSettings;
    public DaiConfigProto daiConfig;
    public MusicRequestParameters audioConfig;
    public LimitConfig limitConfig;
    /** The streaming config of the player (its format preference picks the streams a download fetches). */
    public StreamingConfig streamingConfig;
    /** The audio track settings (the audio cap AbrStateBuilder reports). */
    public AudioTrackConfig audioTrackConfig;
    public FormatConfig config;
    public PlaybackFlags2 playbackFlags;
    /** The video config (whether a late video renderer skips to the next keyframe). */
    public PlayerVideoConfig videoConfig;
    /** The second word of presence bits; 0x400 marks mediaFlags as set. */
    public int flagBits;
    public MediaFlagsProto mediaFlags;
    public MediaConfigWrapper mediaConfig;
    /** The Onesie part: whether Onesie requests go to the Onesie host. */
    public OnesieConfig onesieConfig;
    public PlayerSettingsFlags settingsFlags;
    public PlayerCodecFlags playerFlags;
    public AudioCapabilities audioCapabilities;
    public ContainerConfig containerConfig;
    /** The autoplay flags of the player config (enabled, forced). */
    public ExperimentFlags flags;
    /** The playability config: the playback limit OfflinePlayerLoader adds (presence bit 0x40). */
    public PlayabilityConfig playabilityConfig;
    /** The audio focus controls PlaybackStatusListener reads (null: the default instance). */
    public AudioControls audioControls;
    /** The latency thresholds BufferingPipelineFactory reads (null: the default instance). */
    public TimingConfig timing;
    /** The ad state (its flags) and ad settings (skippable) PlaybackStateReporter reads (null: the default instance). */
    public AdState adState;
    public AdSettings adSettings;
    /** Whether playback stats are on (PlaybackStatsClientFactory; null: the default instance). */
    public PlaybackConfigProto playbackConfig;
    /** The media settings, whose common config holds the playback info (PlayerConfigUtils; null: the default instance). */
    public MediaSettings mediaSettings;
    private byte memoizedIsInitialized = (byte) 2;

    static {
        PlayerConfigProto defaultInstance = new PlayerConfigProto();
        DEFAULT_INSTANCE = defaultInstance;
        RuntimeMessage.registerDefaultInstance(PlayerConfigProto.class, defaultInstance);
    }

    private PlayerConfigProto() {
    }

    public static PlayerConfigProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(MessageOperation method, Object arg0, Object arg1) {
        // Operation ordinals: 0/1 get/set memoized initialization state, 2 message info,
        // 3 new instance, 4 new builder, 5 default instance, 6 parser. The wire layout of the
        // fields is not known here, so parsing keeps every field as an unknown one.
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", new Object[0]);
            case 3:
                return new PlayerConfigProto();
            case 4:
                return new PlayerSettingsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(PlayerConfigProto.class);
            default:
                return null;
        }
    }
}
