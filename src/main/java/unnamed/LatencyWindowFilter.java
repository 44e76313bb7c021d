/*
 * Filters PlaybackSamples by the time between their base and current timestamps, measured against
 * two durations and an experiment flag read from the owner pipeline's context.
 */
package unnamed;

import java.time.Duration;
import java.util.Collections;

public final class LatencyWindowFilter implements Predicate2 {
    public final PlaybackPipeline owner;
    public final Duration minLatency;
    public final Duration maxLatency;

    public LatencyWindowFilter(PlaybackPipeline owner, Duration minLatency, Duration maxLatency) {
        this.owner = owner;
        this.minLatency = minLatency;
        this.maxLatency = maxLatency;
    }

    @Override
    public final boolean test(Object obj) {
        PlaybackSample sample = (PlaybackSample) obj;

        long timestamp = sample.timestamp;
        // elapsed is read as milliseconds by Duration.ofMillis; a timestamp before its base gives
        // a negative value, which compares below minLatency.
        long elapsed = timestamp - sample.baseTimestamp;

        int compareTo = Duration.ofMillis(elapsed).compareTo(this.minLatency);
        // A sample is rejected only when elapsed is below minLatency, also at or above maxLatency,
        // and the flag test fails. Example: with min 500 ms and max 200 ms, elapsed 300 ms reaches
        // the flag test, while 100 ms or 600 ms passes at once.
        boolean passes = true;
        if (compareTo < 0) {
            Duration maxLatency = this.maxLatency;
            if (Duration.ofMillis(elapsed).compareTo(maxLatency) >= 0) {
                // Inside the window a sample only passes behind the experiment flag and with matching timestamps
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
                    ExperimentValue value = (ExperimentValue) Collections.unmodifiableMap(config.values).get(45417938L);
                    // Passing here needs the boolean under key 45417938 set and the sample's
                    // timestamp equal to its dispatch timestamp; a missing config store rejects
                    // the sample.
                    if (value != null && value.valueCase == 1 && (Boolean) value.value
                            && timestamp == sample.dispatchTimestamp) {
                        return passes;
                    }
                }
                passes = false;
            }
        }
        return passes;
    }
}
