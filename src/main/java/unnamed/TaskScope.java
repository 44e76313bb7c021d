/*
 * The scope a store's reads run in: the executor they run on.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskScope {
    public final Executor executor;

    public TaskScope(Executor executor) {
        this.executor = executor;
    }
}
