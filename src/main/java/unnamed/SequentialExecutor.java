/*
 * An executor that runs the tasks given to it one after another on the executor it wraps (the
 * heartbeat client's task executor over its scheduled executor).
 */
package unnamed;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

public final class SequentialExecutor implements Executor {
    private final Executor sequential;

    public SequentialExecutor(Executor executor) {
        this.sequential = MoreExecutors.newSequentialExecutor(executor);
    }

    @Override
    public void execute(Runnable task) {
        this.sequential.execute(task);
    }
}
