package unnamed;

/**
 * Holds the client config of one source: cachedConfig is the last config the source delivered,
 * configStream the stream that delivers them. getConfig() (and the getters under other names)
 * returns the cached config, or waits for the first config of the stream, or falls back to
 * ClientConfig.DEFAULT_INSTANCE. Subscribing to a ConfigSource subscribes to its stream.
 */
public class ConfigSource extends ConfigStream {
    public volatile ClientConfig cachedConfig;
    public ConfigStream configStream;
    public ConfigStore state;
    public int offset;
    public ConfigStream observable;
    public ClientConfig adInfo;

    public ConfigSource() {
    }

    /** A source that reads the configs of store. */
    public ConfigSource(ConfigStore store) {
        this.state = store;
        this.configStream = store;
    }

    /**
     * The player's source (ConfigSourceFactory): it reads the configs of the cache context's config
     * store; the context, clock, handler and format selector are not read by it.
     */
    public ConfigSource(android.content.Context context, Clock clock, CacheContext cacheContext,
            android.os.Handler handler, FormatSelector formatSelector) {
        this(cacheContext.configHolder);
    }

    @Override
    public void subscribeActual(Object observer) {
        this.configStream.subscribe(observer);
    }

    public ClientConfig getConfig() {
        ClientConfig config = this.cachedConfig;
        if (config == null) {
            config = (ClientConfig) this.configStream.blockingFirst(ClientConfig.DEFAULT_INSTANCE);
        }
        return config;
    }

    public final ClientConfig current() {
        return getConfig();
    }

    public final ClientConfig config() {
        return getConfig();
    }

    public final ClientConfig currentConfig() {
        return getConfig();
    }

    public final ClientConfig settings() {
        return getConfig();
    }

    public final ClientConfig getSettings() {
        return getConfig();
    }

    public final ClientConfig getPanelConfig() {
        return getConfig();
    }

    public final ClientConfig snapshot() {
        return getConfig();
    }

    public final ClientConfig getSnapshot() {
        return getConfig();
    }

    public final ClientConfig getExperimentValues() {
        return getConfig();
    }

    public final ClientConfig getClientConfig() {
        return getConfig();
    }

    /** The experiments' switch of CloudScreenStorage (off when the config has no experiments). */
    public final boolean replacesExistingScreen() {
        ExperimentConfig experiments = getConfig().experiments;
        return experiments != null && experiments.replacesExistingScreen;
    }
}
