package unnamed;

import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

/**
 * Runs the tasks given to it one after another, in order, on the executor it wraps (Guava's
 * sequential executor).
 */
public final class SerialExecutor implements Executor {
    private final Executor sequential;

    public SerialExecutor(Executor executor) {
        this.sequential = MoreExecutors.newSequentialExecutor(executor);
    }

    @Override
    public void execute(Runnable task) {
        this.sequential.execute(task);
    }
}
