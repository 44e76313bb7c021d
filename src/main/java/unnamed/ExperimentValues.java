/*
 * The experiment values of a client: the configs cached from their sources, the sources and
 * streams they are read from, and the values by flag id.
 */
package unnamed;

public final class ExperimentValues {
    public static final ExperimentValues DEFAULT_INSTANCE = new ExperimentValues();
    public ConfigStream adInfoSource;
    public volatile ClientConfig cached;
    public AdInfoMessage cachedAdInfo;
    public volatile ClientConfig cachedConfig;
    public RendererContext cachedContext;
    public ClientConfig cachedInfo;
    public Settings2 cachedSettings;
    public ExperimentSnapshot cachedSnapshot;
    public Object clientContext;
    public ClientConfig config;
    public Flowable configFlowable;
    public RxObservable configSingle;
    public ProtoSource configSource;
    public ConfigStream configStream;
    public ConfigSource contextSource;
    public ClientConfig current;
    public java.util.Map entries = com.google.protobuf.MapFieldLite.emptyMapField();
    public ExperimentConfig experimentConfig;
    public int level;
    public ClientConfig message;
    public ClientConfig parsed;
    public ProtoSource protoSource;
    public ProtoSource provider;
    public Object settingsSource;
    public SettingsStream settingsStream;
    public ValueStream snapshotStream;
    public ProtoSource source;
    public RxObservable stream;
    public RxObservable updates;
    public java.util.Map valueMap = com.google.protobuf.MapFieldLite.emptyMapField();
    public java.util.Map values = com.google.protobuf.MapFieldLite.emptyMapField();
    public ProtoSource writer;

    /** The cached config; else the one parsed from source, or ClientConfig.DEFAULT_INSTANCE when the parse leaves none. */
    public ClientConfig config() {
        if (cachedConfig != null) {
            return cachedConfig;
        }
        ResultHolder holder = new ResultHolderImpl();
        source.parseFrom(holder);
        Object result = holder.value();
        return (ClientConfig) (result != null ? result : ClientConfig.DEFAULT_INSTANCE);
    }
}
