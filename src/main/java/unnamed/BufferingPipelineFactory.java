/*
 * For each loaded state, builds a Boolean stream from the owner's shared sample events, using two
 * timing thresholds read from that load's player response.
 */
package unnamed;

import java.time.Duration;

public final class BufferingPipelineFactory implements Function3 {
    public final PlaybackPipeline owner;

    public BufferingPipelineFactory(PlaybackPipeline owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object input) {
        LoadState2 request = (LoadState2) input;

        // Only the thresholds come from the loaded response; the samples themselves come from
        // owner.events, not from this request.
        PlayerConfigProto settings = request.source.getResponse().settings;
        TimingConfig timing = settings.timing;
        if (timing == null) {
            timing = TimingConfig.DEFAULT;
        }
        // firstThresholdMs is both the filter's minimum and the mapper's threshold, and
        // secondThresholdMs is the filter's maximum; a missing timing block uses
        // TimingConfig.DEFAULT for both.
        Duration minRebufferTime = Duration.ofMillis(timing.firstThresholdMs);

        TimingConfig timingOverrides = settings.timing;
        if (timingOverrides == null) {
            timingOverrides = TimingConfig.DEFAULT;
        }
        Duration maxRebufferTime = Duration.ofMillis(timingOverrides.secondThresholdMs);

        ValueExtractor extractor = new ValueExtractor();
        Function3 identity = RxFunctions.IDENTITY;
        Source upstream = new DistinctOperator(this.owner.events, identity);
        Function3 identity2 = RxPlugins.assemblyHook;
        // Each distinct PlaybackSource is expanded, in order, into its sample events before
        // filtering and mapping.
        Source flattened = upstream.concatMap(new FunctionAdapter(extractor), Source.BUFFER_SIZE);

        LatencyWindowFilter filterFn = new LatencyWindowFilter(
                this.owner,
                minRebufferTime,
                maxRebufferTime
        );
        FilterOperator filtered = new FilterOperator(flattened, filterFn);
        Function3 identity3 = RxPlugins.assemblyHook;

        LatencyWindowMapper mapperFn = new LatencyWindowMapper(
                this.owner,
                minRebufferTime
        );
        MappedFlowable mapped = new MappedFlowable(filtered, mapperFn);
        Function3 identity4 = RxPlugins.assemblyHook;

        return mapped;
    }
}
