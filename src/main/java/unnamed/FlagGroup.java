/*
 * A group of flags read from one provider, with the offsets and indexes at which its flags are
 * read.
 */
package unnamed;

public final class FlagGroup {
    public static final FlagGroup DEFAULT_INSTANCE = new FlagGroup();
    public static final FlagGroup defaultInstance = DEFAULT_INSTANCE;
    public int altFlagIndex;
    public int baseIndex;
    public int booleanReadBase;
    /** The offsets at which PlayerFeatureFlags counts its boolean and long flag reads. */
    public int booleanFlagOffset;
    public int longFlagOffset;
    /** The client config the group's flags are read from live (null: every flag reads unset). */
    public ClientContext clientConfig;
    /** The snapshot the group's snapshot flags are read from, without subscribing (null: unset). */
    public FlagSnapshotSource snapshotSource;
    public ClientFlags clientFlags;
    public int code;
    public ConfigStore configStore;
    public ExperimentStore experiment;
    public LazyExperimentConfig experimentConfig;
    public int extraFlagIndex;
    public int flagIndex;
    public java.util.Map flags = com.google.protobuf.MapFieldLite.emptyMapField();
    public ExperimentValues hotConfig;
    public int longReadBase;
    public ConfigSource overrides;
    public int primaryOffset;
    public ConfigProvider provider;
    public int rank;
    public int revision;
    public int secondaryOffset;
    public ExperimentValues settings;
    public int slot;
    public int slotIndex;
    public ClientConfig snapshot;
    public Object source;
    public ConfigStore store;
    public ExperimentValues values;
    public int version;
}
