/*
 * A set of flags: their values by id, whether they are enabled and ready, with the shared default
 * instance.
 */
package unnamed;

public final class FlagSet {
    public static final FlagSet DEFAULT = new FlagSet();
    public static final FlagSet DEFAULT_INSTANCE = DEFAULT;
    public static final FlagSet defaultInstance = DEFAULT;
    public int audioDuckingLevel;
    public ClientContext clientContext;
    public int count;
    public boolean enabled;
    public boolean ready;
    public int revision;
    public Object snapshot;
    /** The live values its flags are read from (the cached config, else the first from its stream). */
    public ExperimentValues stream;
    public java.util.Map values = com.google.protobuf.MapFieldLite.emptyMapField();

    public static FlagSet getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
