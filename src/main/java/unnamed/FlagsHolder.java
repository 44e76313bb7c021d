package unnamed;

/**
 * The experiment flags that OfflineFallbackFutures reads: the counter it offsets before a flag,
 * the config store and the config source whose experiments hold its switches (null: not set).
 */
final class FlagsHolder {
    public int counter;
    public ConfigStore configStore;
    public ConfigSource configSource;
    /** The experiment flags as BackgroundTransitioner reads them through this holder. */
    public ExperimentFlags flags;

    public FlagsHolder() {
    }
}
