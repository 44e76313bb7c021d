package unnamed;

/**
 * A section of the format selection experiments: the config store its flags are read from, the
 * source of the config fixed at startup, and the offsets at which its flag reads are counted.
 */
public final class ExperimentSection {
    public int offset;
    public int delta;
    public ConfigStore snapshot;
    public StaticConfigSource staticConfig;
    /** The live values its flags are read from (the cached config, else the first from its stream); none until set. */
    public ExperimentValues stream;
}
