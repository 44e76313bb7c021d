/*
 * The app's executor helpers (the role of Guava's rejection-propagating executor): d
 * runs a task on an executor, and a task the executor rejects fails the future it belongs to
 * instead of throwing at the caller.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class RejectionPropagatingExecutors {
    private RejectionPropagatingExecutors() {
    }

    public static void d(Executor executor, FailableFuture future, Runnable task) {
        try {
            executor.execute(task);
        } catch (RejectedExecutionException e) {
            future.fail(e);
        }
    }
}
