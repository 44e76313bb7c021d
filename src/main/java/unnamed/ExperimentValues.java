/*
 * The experiment values of a client: the configs cached from their sources, the sources and
 * streams they are read from, and the values by flag id.
 */
package unnamed;

public final class ExperimentValues {
    public static final ExperimentValues DEFAULT_INSTANCE = new ExperimentValues();
    public Object adInfoSource;
    public Object cached;
    public Object cachedAdInfo;
    public Object cachedConfig;
    public Object cachedContext;
    public Object cachedInfo;
    public Object cachedSettings;
    public Object cachedSnapshot;
    public Object clientContext;
    public Object config;
    public Object configFlowable;
    public Object configSingle;
    public Object configSource;
    public Object configStream;
    public Object contextSource;
    public Object current;
    public java.util.Map entries = com.google.protobuf.MapFieldLite.emptyMapField();
    public ExperimentConfig experimentConfig;
    public int level;
    public Object message;
    public Object parsed;
    public Object protoSource;
    public Object provider;
    public Object settingsSource;
    public Object settingsStream;
    public Object snapshotStream;
    public Object source;
    public Object stream;
    public Object updates;
    public java.util.Map valueMap = com.google.protobuf.MapFieldLite.emptyMapField();
    public java.util.Map values = com.google.protobuf.MapFieldLite.emptyMapField();
    public Object writer;
}
