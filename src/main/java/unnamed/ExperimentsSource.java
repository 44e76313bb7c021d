package unnamed;

/**
 * Where image logging reads its experiment flags from: the experiment state that holds the client
 * config, and the offset of its flags.
 */
public final class ExperimentsSource {
    public int sampleOffset;
    public ExperimentState state;
    /** The config source an account card reads its flags from (null: none). */
    public int sequence;
    public ConfigSource config;
}
