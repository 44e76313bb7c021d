/*
 * Runs each task on the app's background executor, the source the elements runtime's background
 * tasks are given to.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SourceBackedExecutor implements Executor {
    private final BackgroundExecutor source;

    public SourceBackedExecutor(BackgroundExecutor source) {
        this.source = source;
    }

    @Override
    public void execute(Runnable task) {
        this.source.execute(task);
    }
}
