package unnamed;

/**
 * A config as one source last delivered it: the client config with its experiment config and
 * flags, the bundle and source it came from, its state, and the counters that version it.
 * DEFAULT_INSTANCE is the empty snapshot callers fall back to.
 */
public final class ConfigSnapshot {
    public static final ConfigSnapshot DEFAULT_INSTANCE = new ConfigSnapshot();
    public static final ConfigSnapshot DEFAULT = DEFAULT_INSTANCE;

    public int code;
    public int depth;
    public int generation;
    public int revision;
    public int version;
    public ClientConfig clientConfig = ClientConfig.DEFAULT_INSTANCE;
    public ExperimentConfig experimentConfig;
    public ExperimentConfig experiments;
    public ExperimentFlags flags;
    public ConfigMap experimentFlags;
    public ClientConfig hotConfig;
    public RetryConfig retryConfig;
    public ConfigState state;
    public ConfigBundle config;
    public ConfigSource source;
    public PlayerConfigHolder playerConfig;

    public PlayerConfigHolder getConfig() {
        return this.playerConfig;
    }

    /** The client config of this snapshot. */
    public ClientConfig proto() {
        return this.clientConfig;
    }

    public ClientConfig config() {
        return this.clientConfig;
    }

    public ClientConfig current() {
        return this.clientConfig;
    }

    public ClientConfig getState() {
        return this.clientConfig;
    }
}
