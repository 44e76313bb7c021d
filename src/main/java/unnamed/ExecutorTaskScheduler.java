/*
 * A stream scheduler that runs its work on an executor (PrefetchTask's fetcher executor).
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorTaskScheduler {
    public final Executor executor;

    public ExecutorTaskScheduler(Executor executor) {
        this.executor = executor;
    }

    public void schedule(Runnable task) {
        this.executor.execute(task);
    }
}
