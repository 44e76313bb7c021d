/*
 * The executor of the Elements orchestration for background work.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorSet {
    public final Executor executor;

    public ExecutorSet(Executor executor) {
        this.executor = executor;
    }
}
