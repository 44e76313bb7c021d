/*
 * The player the pause/resume pipeline (PlaybackPipeline, PauseResumeConsumer) acts on: its state
 * (PlayerState.PAUSED while a load request holds it), the count of pauses put on it, the executor
 * a resume (PollTask) runs on, and the experiment flags that set the resume's delay.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class PlayerHandle {
    public final AtomicReference state;
    public final AtomicInteger counter = new AtomicInteger();
    public final ScheduledExecutorService executor;
    public final ExperimentFlags flags;

    public PlayerHandle(PlayerState state, ScheduledExecutorService executor, ExperimentFlags flags) {
        this.state = new AtomicReference(state);
        this.executor = executor;
        this.flags = flags;
    }
}
