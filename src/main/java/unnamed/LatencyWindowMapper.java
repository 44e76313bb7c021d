/*
 * Turns each sample into a Boolean: true once the time since its base timestamp reaches the
 * threshold, and below it only under an experiment condition.
 */
package unnamed;

import java.time.Duration;
import java.util.Collections;

public final class LatencyWindowMapper implements Function3 {
    public final PlaybackPipeline owner;
    public final Duration threshold;

    public LatencyWindowMapper(PlaybackPipeline owner, Duration threshold) {
        this.owner = owner;
        this.threshold = threshold;
    }

    @Override
    public final Object apply(Object input) {
        PlaybackSample sample = (PlaybackSample) input;

        long timestamp = sample.timestamp;
        // Example: with threshold 500 ms, timestamp 1300 and base 1000 give 300 ms, below the
        // threshold, so the flag test decides; base 700 gives 600 ms and true.
        int compareTo = Duration.ofMillis(timestamp - sample.baseTimestamp).compareTo(this.threshold);

        // Below the threshold the result is true only if the experiment flag is enabled and timestamps match
        boolean enabled = true;
        if (compareTo < 0) {
            ExperimentFlags flags = this.owner.playbackContext.pipelineFlags;
            if (flags.indexBase + 117 >= 0) {
                boolean logFlag = ExperimentFlags.INSTANCE.enabled;
            }
            boolean logFlag = ExperimentFlags.INSTANCE.enabled;
            ConfigStore configStore = flags.configStore;
            if (configStore != null) {
                ExperimentConfig config = configStore.getConfig().experimentConfig;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT;
                }
                ExperimentValue raw = (ExperimentValue) Collections.unmodifiableMap(config.values).get(45417938L);
                // This uses the same key and timestamp test as LatencyWindowFilter: the boolean
                // under 45417938 must be set and timestamp must equal dispatchTimestamp.
                if (raw == null || raw.valueCase != 1 || !(Boolean) raw.value
                        || timestamp != sample.dispatchTimestamp) {
                    enabled = false;
                }
            } else {
                // With no config store there is no flag, so every below-threshold sample gives
                // false.
                enabled = false;
            }
        }

        return enabled;
    }
}
