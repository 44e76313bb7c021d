/*
 * The media part of the client config: buffer size and limits, feature bits, the player settings
 * and the experiment flags that steer media requests, and the data saver and quality menu blocks.
 */
package unnamed;

public final class MediaConfig {
    /** The config before the server sent one: everything unset. */
    public static final MediaConfig DEFAULT_INSTANCE = new MediaConfig();
    public static final MediaConfig DEFAULT = DEFAULT_INSTANCE;
    public static final MediaConfig defaultInstance = DEFAULT_INSTANCE;

    public boolean enabled;
    public long flags;
    public int bufferSize;
    public int limit;
    public int transformerParameter;
    public boolean perRequestViewport;
    public DataSaverConfig dataSaverConfig;
    /** The audio offload and adaptive audio block (AdaptiveTrackSelector); null until the server sends one. */
    public AudioOffloadConfig audioConfig;
    public QualityMenuConfig qualityMenuConfig;
    public com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass.MediaFetchHotConfig mediaFetchHotConfig;
    public PlayerFeatureConfig featureConfig;
    public StreamingConfig streamingConfig;
    public VideoFlags videoFlags;
    public PlayerHotConfig playerConfig;
    public CodecConfigProto codecConfig;
    public AdsConfig adsConfig;
    public BitrateConfig bitrate;
    public CaptionConfig captions;
    public SurfaceConfig surfaceConfig;
}
