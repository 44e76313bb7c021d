package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * The executors that profiling runs its work on.
 */
public final class ExecutorsModule {
    public final ExecutorService executor;

    public ExecutorsModule(ExecutorService executor) {
        this.executor = executor;
    }
}
