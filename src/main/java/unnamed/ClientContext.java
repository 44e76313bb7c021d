package unnamed;

/**
 * The context a client (a player, an ad step, a renderer) reads its config from: cachedConfig is
 * the last client config configSource delivered, and getSettings() returns it, or waits for the
 * first one configSource delivers, or falls back to ExperimentConfig2.DEFAULT_INSTANCE. The streams
 * and cached values of the messages the client uses sit beside the config.
 */
public class ClientContext {
    public volatile ExperimentConfig2 cachedConfig;
    public ProtoSource configSource;
    public ConfigStream configStream;
    public int version;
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

    public ExperimentConfig2 getSettings() {
        ExperimentConfig2 config = this.cachedConfig;
        if (config == null) {
            ResultHolder holder = new ResultHolder() {
            };
            this.configSource.subscribe(holder);
            Object value = holder.awaitResult();
            config = value != null ? (ExperimentConfig2) value : ExperimentConfig2.DEFAULT_INSTANCE;
        }
        return config;
    }
}
