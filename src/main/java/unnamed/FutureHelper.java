package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * Runs a future's step on an executor; when the executor rejects it, the future fails with the
 * rejection instead of never completing.
 */
public final class FutureHelper {
    private FutureHelper() {}

    public static void executeOrFail(Executor executor, FutureBase future, Runnable command) {
        try {
            executor.execute(command);
        } catch (RejectedExecutionException e) {
            future.fail(e);
        }
    }
}
