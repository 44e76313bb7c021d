package unnamed;

/**
 * The context a client (a player, an ad step, a renderer) reads its config from: a ConfigSource
 * whose configs come from configSource, with the cached values and streams of the messages it
 * uses beside the config.
 */
public class ClientContext extends ConfigSource {
    public int version;
    public ProtoSource configSource;
    public ConfigProvider configProvider;
    public ProtoSource protoSource;
    public ProtoSource configFlow;
    public ByteStreamWriter writer;
    public ByteStreamWriter messageSource;
    public AdInfoMessage cached;
    public AdInfoMessage cachedMessage;
    public AdInfoMessage message;
    public AdInfoMessage cachedInfo;
    public ExperimentConfig2 config;

    /** The cached config, or the one configSource delivers, or ClientConfig.DEFAULT_INSTANCE. */
    @Override
    public ClientConfig getConfig() {
        ClientConfig config = this.cachedConfig;
        if (config == null) {
            ResultHolder holder = new ResultHolder() {
            };
            this.configSource.subscribe(holder);
            Object value = holder.awaitResult();
            config = value != null ? (ClientConfig) value : ClientConfig.DEFAULT_INSTANCE;
        }
        return config;
    }
}
