/*
 * The experiment values of a client: the configs cached from their sources, the sources and streams they are read from, and the values by flag id.
 */
package unnamed;

public final class ExperimentValues {
    public static final ExperimentValues DEFAULT_INSTANCE = new ExperimentValues();
    public Object adInfoSource;
    public ClientConfig cached;
    public Object cachedAdInfo;
    public ClientConfig cachedConfig;
    public Object cachedContext;
    public Object cachedInfo;
    public Object cachedSettings;
    public Object cachedSnapshot;
    public ConfigHolder clientContext;
    public Object config;
    public Object configFlowable;
    public Object configSingle;
    public ProtoSource configSource;
    public Object configStream;
    public ConfigSource contextSource;
    public Object current;
    public java.util.Map entries = com.google.protobuf.MapFieldLite.emptyMapField();
    public ExperimentConfig experimentConfig;
    public int level;
    public Object message;
    public Object parsed;
    public ProtoSource protoSource;
    public ProtoSource provider;
    public Object settingsSource;
    public Object settingsStream;
    public Object snapshotStream;
    public ProtoSource source;
    public Object stream;
    public Object updates;
    public java.util.Map valueMap = com.google.protobuf.MapFieldLite.emptyMapField();
    public java.util.Map values = com.google.protobuf.MapFieldLite.emptyMapField();
    public ProtoSource writer;
}
