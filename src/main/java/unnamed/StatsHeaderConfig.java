/*
 * The flags the stats header module reads: the flag index, the source of the stats experiment
 * config, and the client context whose config holds the global header flags.
 */
package unnamed;

public final class StatsHeaderConfig {
    public int index;
    public ConfigSource experimentConfig;
    public ClientContext globalConfigHolder;
}
