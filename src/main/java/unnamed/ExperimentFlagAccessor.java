/*
 * Reads experiment flags from a config source: configSource gives the client config whose flag map
 * holds them, null when there is none; primaryIndex is the accessor's read counter.
 */
package unnamed;

public class ExperimentFlagAccessor {
    public int primaryIndex;
    public ConfigSource configSource;
}
