package unnamed;

/**
 * Where image logging reads its experiment flags from: the experiment state that holds the client
 * config, and the offset of its flags.
 */
public final class ExperimentsSource {
    public int sampleOffset;
    public ExperimentState state;
}
