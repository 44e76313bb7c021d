package unnamed;

/**
 * A ConfigCache as the fetch, sample and latency code read it: besides the flag source and
 * provider, the account flag state, the experiment values and config source its flags come
 * from, the flag snapshot, and the offsets and counts at which its flag reads are counted.
 */
public class FlagAccessor extends ConfigCache {
    public int offset;
    public int accessCount;
    public int secondaryOffset;
    public int secondaryAccessCount;
    public int tertiaryOffset;
    public int seed;
    public FlagSnapshot values;
    public AccountFlagSource state;
    public ExperimentValues experimentValues;
    public ConfigSource configSource;
    /** The cold config its cold flags are read from (the Onesie request preparer's reads). */
    public ColdConfigSource coldSource;
}
