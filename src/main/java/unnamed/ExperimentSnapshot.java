/*
 * A snapshot of the experiment values of a client, with the flag bases and counters from which its
 * flags are read.
 */
package unnamed;

public class ExperimentSnapshot {
    public static final ExperimentSnapshot DEFAULT = new ExperimentSnapshot();
    public static final ExperimentSnapshot DEFAULT_INSTANCE = DEFAULT;
    public int booleanFlagBase;
    public ExperimentClient client;
    public int counter;
    public ExperimentConfig experimentConfig;
    public FlagMap flags;
    public InitialConfig initialConfig;
    public int longFlagBase;
    public int offset;
    public int revision;
    public int sequence;
    public Object session;
    public ExperimentSource source;
    public ExperimentValues store;
    public int stringFlagBase;
    public ExperimentValues values;
    public int version;

    /** The client config the snapshot reads now, without waiting: its values' cached config, or
     * ClientConfig.DEFAULT while none has arrived. */
    public ClientConfig result() {
        ClientConfig cached = values != null ? values.cached : null;
        return cached != null ? cached : ClientConfig.DEFAULT;
    }
}
