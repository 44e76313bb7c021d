/*
 * Where a client's experiment flags are read (ExperimentsClient.flagStore): the snapshot cached
 * from its source, or, while none is cached, the source of snapshots that a reader subscribes to
 * and takes the latest value from (MiniAppWebBridge's flag reads).
 */
package unnamed;

public final class ExperimentFlagStore {
    /** The latest snapshot, once one is cached; null until then. */
    public volatile ExperimentSnapshot cached;
    /** The stream of experiment snapshots. */
    public final ValueStream source;

    public ExperimentFlagStore(ValueStream source) {
        this.source = source;
    }
}
