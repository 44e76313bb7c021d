/*
 * The experiment settings message: server flag values keyed by flag id (values, from ConfigMap,
 * the name other readers give it), with the shared default instance that readers fall back to
 * when a config holds none.
 */
package unnamed;

public class ExperimentConfig extends ConfigMap {
    public static final ExperimentConfig DEFAULT = new ExperimentConfig();
    public static final ExperimentConfig DEFAULT_INSTANCE = DEFAULT;
    public static final ExperimentConfig EMPTY = DEFAULT;
    public static final ExperimentConfig defaultInstance = DEFAULT;
    public int accessCounter;
    public java.util.Map bundleSelectorMap = com.google.protobuf.MapFieldLite.emptyMapField();
    public ClientContext clientContext;
    public Object configSource;
    public ConfigStore configStore;
    public ExperimentConfig experimentConfig;
    public ExperimentFlags experimentFlags;
    public ExperimentValues experimentValues;
    public ExperimentConfig experiments;
    /** The experiment group in force, null when none is. */
    public ExperimentFlagsGroup current;
    public FlagConfig flagConfig;
    public FlagSet flagSet;
    public int level;
    public MediaConfig mediaConfig;
    public ConfigMap overrides;
    public MediaPlayerConfig playerConfig;
    public int revision;
    public boolean screenTrackingEnabled;
    /** Whether the screen interaction logger logs string events of screens and elements. */
    public boolean enabled;
    /** Whether a saved cast screen first drops a stored one of the same id (CloudScreenStorage). */
    public boolean replacesExistingScreen;
    /** Whether panel requests are sent streaming (PanelServiceContext, through ExperimentUtil). */
    public boolean panelStreaming;
    public Settings2 settings;
    public FlagSnapshot snapshot;
    public ConfigSource source;
    public int version;

    public static ExperimentConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
