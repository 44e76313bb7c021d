/*
 * What the net database module reads its experiment values from: the config source (null when
 * there is none) and the flag offsets of its two reads.
 */
package unnamed;

public final class ExperimentContext {
    public final ConfigSource experimentSet;
    public int migrationsReadCount;
    public int providerReadCount;

    public ExperimentContext(ConfigSource experimentSet) {
        this.experimentSet = experimentSet;
    }
}
