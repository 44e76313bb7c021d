package unnamed;

/**
 * The config state components read their flags through: the experiments, experiment state and
 * values and the config provider, the level, version, generation and counters their reads are
 * counted at, and whether the flags are ready. INSTANCE is the shared state.
 */
public final class ConfigState {
    public static final ConfigState INSTANCE = new ConfigState();
    public static final ConfigState instance = INSTANCE;

    public boolean ready;
    /** Read beside the flags' reads (TypographyStyleApplier); nothing sets it. */
    public boolean enabled;
    public int level;
    public int version;
    public int generation;
    public int counter;
    public int extra;
    public ExperimentHolder experiments;
    public ExperimentState experimentState;
    public ExperimentValues experimentValues;
    /** The config source the panel flags are read from (none: every such flag is off). */
    public ConfigSource context;
    public ConfigProvider configProvider;
    /** The device's client config, as the decoder selection reads its experiment values. */
    public ExperimentValues deviceInfo;
    /** The client config the flags are read from; the empty config until one is set. */
    public ClientConfig payload = ClientConfig.DEFAULT_INSTANCE;

    public ClientConfig getPayload() {
        return this.payload;
    }
}
