/*
 * The experiment state of a session: the snapshot, the values it was read from, and the counters
 * that tell when it changed.
 */
package unnamed;

public final class ExperimentState {
    public static final ExperimentState INSTANCE = new ExperimentState();
    public static final ExperimentState current = new ExperimentState();
    public Object clientContext;
    public Object config;
    public Object configHolder;
    public ConfigProvider configProvider;
    public ConfigSource configSource;
    public Object configStore;
    public int counter;
    public boolean enabled;
    public boolean loaded;
    public ExperimentValues experimentValues;
    public Object flags;
    public int generation;
    public int revision;
    public int sequence;
    public SessionInfo session;
    public ExperimentSnapshot snapshot;
    public ExperimentValues values;
    public int version;
}
