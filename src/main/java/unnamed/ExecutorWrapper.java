/*
 * An Executor over a scheduled executor: each task runs on the scheduled executor at once.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorWrapper implements Executor {
    private final ScheduledExecutorService executor;

    public ExecutorWrapper(ScheduledExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        this.executor.execute(task);
    }
}
