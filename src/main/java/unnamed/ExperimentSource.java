/*
 * A source of experiment configs (a ConfigSource: its client config is read with getConfig() and
 * the getters under other names): the flag groups read from it and the stores it caches them in.
 */
package unnamed;

public final class ExperimentSource extends ConfigSource {
    public ConfigCache cache;
    public Object experimentStore;
    public FlagGroup initFlags;
    public FlagGroup liveFlags;
    public StartupConfig startupConfig;
    public FlagGroup stateFlags;
}
