/*
 * Hands the tasks of the elements runtime's executor registry to a Java executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorAdapter implements Executor {
    private final Executor delegate;

    public ExecutorAdapter(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        this.delegate.execute(task);
    }
}
