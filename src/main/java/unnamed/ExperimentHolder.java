/*
 * Holds the experiment state of a component: the cached config, its source and stream, the
 * snapshot and the version counters that mark when it was last read.
 */
package unnamed;

public final class ExperimentHolder {
    public volatile ClientConfig cachedConfig;
    public Object config;
    public Object configHolder;
    public ConfigStream configStream;
    public int configVersion;
    public ExperimentValues experimentValues;
    public ExperimentSnapshot fallbackSnapshot;
    public int flagVersion;
    public ExperimentSnapshot flags;
    public int level;
    public Object playbackInfo;
    public Object primary;
    public Object secondary;
    public Object snapshot;
    public ExperimentSource source;
    public Object valueSource;
    public ExperimentValues values;
    public int version;

    /**
     * The client config: the cached one, else the first one the config stream delivers, or
     * ClientConfig.DEFAULT_INSTANCE when that is null.
     */
    public ClientConfig getSettings() {
        Object config = this.cachedConfig;
        return (ClientConfig) (config != null ? config : this.configStream.blockingFirst(ClientConfig.DEFAULT_INSTANCE));
    }
}
