package unnamed;

/**
 * The context a client (a player, an ad step, a renderer) reads its config from: cachedConfig is
 * the last client config configSource delivered, and getSettings() returns it, or waits for the
 * first one configSource delivers, or falls back to ClientConfig.DEFAULT_INSTANCE. The streams
 * and cached values of the messages the client uses sit beside the config.
 */
public class ClientContext {
    public volatile ClientConfig cachedConfig;
    public ProtoSource configSource;
    public ProtoSource configStream;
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
    public ClientConfig config;

    public ClientConfig getSettings() {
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

    /** The client config, as getSettings() gives it (the name flag readers call it by). */
    public ClientConfig getConfig() {
        return getSettings();
    }
}
