/*
 * A source of experiment configs: the flag groups read from it and the stores it caches them in.
 */
package unnamed;

public final class ExperimentSource {
    public Object cache;
    public Object experimentStore;
    public FlagGroup initFlags;
    public FlagGroup liveFlags;
    public Object startupConfig;
    public FlagGroup stateFlags;
}
