/*
 * Runs tasks on a scheduled executor, at once, as a plain Executor.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledExecutorAdapter implements Executor {
    private final ScheduledExecutorService scheduler;

    public ScheduledExecutorAdapter(ScheduledExecutorService scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void execute(Runnable task) {
        scheduler.execute(task);
    }
}
