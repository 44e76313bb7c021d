/*
 * Reads a component's flags from its experiment values, at the offsets that its flags start at.
 */
package unnamed;

public final class FlagReader {
    public int booleanFlagBase;
    public int booleanFlagOffset;
    public int checkOffset;
    public Object clientConfig;
    public Object clientContext;
    public Object config;
    public Object configProvider;
    public Object configSource;
    public Object configStore;
    public Object configSupplier;
    public int doubleFlagOffset;
    public ExperimentValues experimentValues;
    public ExperimentHolder experiments;
    public int generation;
    public int index;
    public Object key;
    public int level;
    public int longFlagOffset;
    public int offset;
    public int primarySeed;
    public Object protoFlagOffset;
    public int readCount;
    public int readOffset;
    public int refreshCount;
    public int secondarySeed;
    public int sequence;
    public Object serverFlags;
    public Object source;
    public FlagStore store;
    public ExperimentValues values;
    public int version;
}
