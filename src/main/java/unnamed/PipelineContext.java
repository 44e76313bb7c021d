/*
 * What a pause/resume pipeline (PlaybackPipeline) is built with besides its streams: the experiment
 * flags that gate it and its latency filters (LatencyWindowFilter, LatencyWindowMapper). The
 * pipeline's first commit names it PlaybackContext, which in the tree is the ad code's playback.
 */
package unnamed;

public final class PipelineContext {
    public final ExperimentFlags pipelineFlags;

    public PipelineContext(ExperimentFlags pipelineFlags) {
        this.pipelineFlags = pipelineFlags;
    }
}
