package unnamed;

/**
 * The holder a flag reader starts from: the counters that version it, and the references it holds
 * to the config it was last read from (the config bundle, the config state and source, the hot
 * client config). The config message itself is ClientConfig. DEFAULT_INSTANCE is the empty holder
 * a provider falls back to.
 */
public final class ConfigSnapshot {
    public static final ConfigSnapshot DEFAULT_INSTANCE = new ConfigSnapshot();

    public int code;
    public int depth;
    public int generation;
    public int revision;
    public int version;
    public ConfigBundle config;
    public ConfigState state;
    public ConfigSource source;
    public ClientConfig hotConfig;
}
