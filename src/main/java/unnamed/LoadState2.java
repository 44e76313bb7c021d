/*
 * A loaded state of a load request (LoadResponse.loadedEvents): its source, whose response's
 * player config holds the latency thresholds BufferingPipelineFactory reads.
 */
package unnamed;

public final class LoadState2 {
    public final LoadedSource source;

    public LoadState2(LoadedSource source) {
        this.source = source;
    }
}
