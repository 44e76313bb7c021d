/*
 * The experiment flags of a component: flag values by id (values), the enabled bit, and the
 * indexes and sources from which the lazily read flags are resolved. Its source (the config source
 * the flags are read from) is its ProcessState's.
 */
package unnamed;

public class ExperimentFlags extends ProcessState {
    public static final ExperimentFlags DEFAULT = new ExperimentFlags();
    public static final ExperimentFlags DEFAULTS = DEFAULT;
    public static final ExperimentFlags DEFAULT_INSTANCE = DEFAULT;
    public static final ExperimentFlags FLAGS = new ExperimentFlags();
    public static final ExperimentFlags INSTANCE = DEFAULT;
    public static final ExperimentFlags defaultFlag = new ExperimentFlags();
    public static final ExperimentFlags defaultInstance = DEFAULT;
    public static final ExperimentFlags defaults = DEFAULT;
    public static final ExperimentFlags flag = new ExperimentFlags();
    public static final ExperimentFlags flags = new ExperimentFlags();
    public static final ExperimentFlags instance = DEFAULT;
    public static final ExperimentFlags prefetchFlags = new ExperimentFlags();
    public static final ExperimentFlags state = new ExperimentFlags();
    public com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass.MediaFetchHotConfig mediaFetchHotConfig;
    public BufferConfig bufferConfig;
    public StreamingConfig streamConfig;
    public StreamInfo streamInfo;
    public Object info;
    public FlagInfo flagInfo;
    public SamplingConfig samplingConfig;
    public Object featureConfig;
    public boolean accessLoggingEnabled;
    public boolean extendedNetworkMetrics;
    public int altIndex;
    public Backend backend;
    public int baseIndex;
    public int bitField;
    public int booleanFlagIndex;
    public int checkValue;
    public Object clientFlags;
    public Object configHolder;
    public ConfigProvider configProvider;
    public ConfigSource configSource;
    public ConfigStore configStore;
    public ExperimentsConnector connector;
    public int counter;
    public int doubleFlagIndex;
    public boolean enabled;
    public Object enabledA;
    public Object enabledB;
    public Object enabledC;
    public ExperimentConfig experimentConfig;
    public ExperimentValues experimentValues;
    public ExperimentValuesStore experimentValuesStore;
    public int flagIndex;
    public FlagSnapshotSource flagSource;
    public boolean forced;
    public int generation;
    public FlagHolder holder;
    public int indexBase;
    public int indexOffset;
    public int level;
    public int longFlagIndex;
    public MediaConfig mediaConfig;
    public MediaCacheFlags mediaCacheFlags;
    public int offset;
    public Object overrides;
    public Object playbackFlags;
    public PlayerFeatureConfig player;
    public ExperimentState playerFlags;
    public PoTokenConfig poTokenConfig;
    public int sampleOffset;
    public int secondaryIndexBase;
    public int seed;
    public SettingsProto settings;
    public QoeStatsConfig statsConfig;
    public int stringFlagIndex;
    public ExperimentState subtitleFlags;
    public TokenFlags tokenFlags;
    public java.util.Map values = com.google.protobuf.MapFieldLite.emptyMapField();
    public int version;

    /**
     * The boolean flag key of the source's config: false without a source, for a missing key or a
     * value of another case (offset is the flag's place among the boolean flags, read as the
     * inlined lookups read it, before the flag).
     */
    public boolean readBooleanFlag(int offset, long key) {
        ConfigSource source = this.source;
        if (source == null) {
            return false;
        }
        FlagMap flagMap = source.getConfig().flags;
        if (flagMap == null) {
            flagMap = FlagMap.DEFAULT_INSTANCE;
        }
        FlagValue value = (FlagValue) java.util.Collections.unmodifiableMap(flagMap.values).get(key);
        return value != null && value.valueCase == 1 && (Boolean) value.value;
    }

    /**
     * Whether the boolean flag flagId is on, as readBooleanFlag reads it (ComponentHosts' read;
     * offset is where the read is counted).
     */
    public boolean isEnabled(long flagId, int offset) {
        return readBooleanFlag(offset, flagId);
    }

    /** Reads the enabled state, as the readers do before they read a flag; gives it. */
    public final boolean ensureLoaded() {
        return this.enabled;
    }
}
