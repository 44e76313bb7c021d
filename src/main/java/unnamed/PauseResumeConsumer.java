/*
 * Applies the merged pause/resume decisions to the player handle behind the owner pipeline: true
 * clears paused and schedules a poll task after an experiment-controlled delay, and false pauses
 * the player.
 */
package unnamed;

import java.util.Collections;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class PauseResumeConsumer implements EventConsumer {
    public final PlaybackPipeline owner;

    public PauseResumeConsumer(PlaybackPipeline owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object arg) {
        boolean resumeFlag = (Boolean) arg;
        PlaybackPipeline pipeline = this.owner;

        if (resumeFlag) {
            pipeline.paused = false;

            PlayerHandle handle = (PlayerHandle) pipeline.playerProvider.get();
            ScheduledExecutorService executor = handle.executor;

            PollTask pollTask = new PollTask(handle);
            ExperimentFlags flags = handle.flags;
            if (flags.secondaryIndexBase + 5 >= 0) {
                boolean logFlag = ExperimentFlags.INSTANCE.enabled;
            }
            boolean logFlag = ExperimentFlags.INSTANCE.enabled;
            ConfigStore configStore = flags.configStore;
            // The delay defaults to 0 ms and is replaced by the Long under key 45424356 when that
            // value is numeric (valueCase 2); the task runs on the handle's own executor.
            long delay = 0L;
            if (configStore != null) {
                ExperimentConfig config = configStore.getConfig().experimentConfig;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT;
                }
                ExperimentValue delayValue = (ExperimentValue) Collections.unmodifiableMap(config.values).get(45424356L);
                if (delayValue != null && delayValue.valueCase == 2) {
                    delay = (Long) delayValue.value;
                }
            }

            // Schedule pollTask with appropriate delay
            executor.schedule(pollTask, delay, TimeUnit.MILLISECONDS);
        } else {
            // runPipeline sets paused after pausing the player, so a false arriving before any
            // true does not pause again or bump the counter a second time.
            if (!pipeline.paused) {
                PlayerHandle handle = (PlayerHandle) pipeline.playerProvider.get();
                handle.state.set(PlayerState.PAUSED);
                handle.counter.incrementAndGet();
            }
        }
    }
}
