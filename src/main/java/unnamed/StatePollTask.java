/*
 * The polling of a PlaybackStateReporter (setPollingEnabled schedules task every ten seconds):
 * each run posts the reporter's position report to its executor. future is the running schedule;
 * cancel stops it. The tree's PollTask is the pipeline's resume, another thing.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class StatePollTask {
    public final PlaybackStateReporter reporter;
    public final Runnable task;
    public ScheduledFuture future;

    public StatePollTask(PlaybackStateReporter reporter) {
        this.reporter = reporter;
        this.task = () -> reporter.executor.execute(reporter::reportPosition);
    }

    public final void cancel() {
        ScheduledFuture running = this.future;
        if (running != null) {
            running.cancel(false);
            this.future = null;
        }
    }
}
