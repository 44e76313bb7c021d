package unnamed;

/**
 * The client config the app receives from the server and keeps in its config stores: the
 * experiment config and flag sets of each feature area, the player, media and streaming configs,
 * and the settings blocks read from it. DEFAULT_INSTANCE is the empty config callers fall back to
 * when none has arrived.
 */
public final class ClientConfig {
    public static final ClientConfig DEFAULT_INSTANCE = new ClientConfig();
    public static final ClientConfig DEFAULT = DEFAULT_INSTANCE;
    public static final ClientConfig defaultInstance = DEFAULT_INSTANCE;
    public static final ClientConfig defaultConfig = DEFAULT_INSTANCE;

    public int level;
    public int revision;
    public String type;
    public ExperimentConfig experimentConfig;
    public ExperimentConfig experiments;
    public ExperimentConfig playerExperiments;
    public FlagMap experimentFlags;
    public ExperimentValues experimentValues;
    public ExperimentValues values;
    public ExperimentStore store;
    public ExperimentConfig configMap;
    public ConfigMap clientFlags;
    /** The client settings (HeartbeatClient reads its heartbeat settings there); null: the default. */
    public ClientSettings clientSettings;
    public FlagMap flagMap;
    public FlagMap flags;
    /** The experiment flag table RouteListManager reads its switches from; null: the default table. */
    public FlagTable flagTable;
    public FlagMap cacheFlags;
    public FlagMap streamingFlags;
    public FlagMap startupFlags;
    public FlagSet flagSet;
    public FlagSet playerFlagSet;
    public FeatureFlagSet featureFlags;
    public FlagOverrides flagOverrides;
    public FlagsConfig flagsConfig;
    public FlagOverrides coldFlagOverrides;
    public FlagGroup flagGroup;
    public FlagGroup elementsFlags;
    public ExperimentConfig config;
    /** The experiment config the settings sync flags are read from. */
    public ExperimentConfig readStateStrategy;
    public ClientConfigSection configSection;
    public ConfigSource source;
    public ClientConfig s;
    public HotConfigContainer hotConfigContainer;
    public ColdConfigContainer coldConfigContainer;
    public NetConfigProto netConfig;
    public StreamingConfig streamingConfig;
    /** The media settings (bit 29: a streaming config is set) and the streaming endpoints MediaSourceFactory reads. */
    public MediaSettings mediaSettings;
    public StreamingEndpoints streamingEndpoints;
    public FormFactorConfig formFactorConfig;
    public ClientFeatureConfig clientConfig;
    public PlayerClientConfig playerClientConfig;
    public MediaConfig mediaConfig;
    public AdsConfig adsConfig;
    public FlagValues flagValues;
    public ImageSettings imageSettings;
    public Settings2 settings;
    public ExperimentConfig flagConfig;
    public ExperimentConfig primesConfig;
    public ExperimentConfig streamzConfig;
    public ExperimentConfig serverFlags;
    public ConfigMap mdxFlags;
    /** The cast device allowlist policies (AllowlistPolicy), as MdxDevicesAllowlisting reads them. */
    public java.util.List mdxDeviceAllowlistPolicies;
    public RetryConfig retryConfig;
    public RetryConfig retry;
    public UnifiedRetryConfig unifiedRetryConfig;
    public Settings2 adSettings;
    public Settings2 adsSettings;
    public Settings2 playerFlags;
    public ExperienceConfig experienceConfig;
    public Object featureConfig;
    public ImageOptions imageOptions;
    public FlagMap imageOptionsConfig;
    public ImageOptions options;
    public PrefetchConfig2 prefetchConfig;
    public ElementsSettings elementsConfig;
    public LoggingConfig loggingConfig;
    public Object streamingSettings;
    public boolean prefetch;

    /** The config itself: callers holding a config read it through the same getters as a store. */
    public ClientConfig current() {
        return this;
    }

    public ClientConfig getConfig() {
        return this;
    }

    public ClientConfig snapshot() {
        return this;
    }

    public ClientConfig getSnapshot() {
        return this;
    }

    public ClientConfig getProto() {
        return this;
    }

    public ClientConfig proto() {
        return this;
    }

    public ClientConfig config() {
        return this;
    }

    public ClientConfig getState() {
        return this;
    }

    /** When the config was made (the server's time; the default instance when unknown). */
    public com.google.protobuf.Timestamp timestamp;

    public com.google.protobuf.Timestamp getTimestamp() {
        return timestamp != null ? timestamp : com.google.protobuf.Timestamp.getDefaultInstance();
    }

    public static ClientConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
