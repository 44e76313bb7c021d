/*
 * A prefetch job that runs on an executor (VideoPrefetchTask): the child tasks made with it (each a
 * CancellableTask, such as the viewport prefetch) and the listeners of its load. start() runs the
 * work of createRunnable() on the executor; cancel() stops the job (stopped) with its children.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class AbstractTask implements VideoLoader {
    public final Executor executor;
    public final ImmutableLinkedSet children;
    public final Listeners listeners;
    public volatile boolean stopped;

    protected AbstractTask(Executor executor, ImmutableLinkedSet children, Listeners listeners) {
        this.executor = executor;
        this.children = children;
        this.listeners = listeners;
    }

    public abstract void cancel();

    protected abstract Runnable createRunnable();

    public void start() {
        this.executor.execute(createRunnable());
    }
}
