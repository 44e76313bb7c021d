/*
 * Runs a future's listener on an executor: when the executor rejects the task, the future fails
 * with the rejection instead of waiting forever.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class ExecutorUtils {
    private ExecutorUtils() {
    }

    public static void executePropagating(Executor executor, Listenable future, Runnable command) {
        try {
            executor.execute(command);
        } catch (RejectedExecutionException e) {
            future.setException(e);
        }
    }
}
