package unnamed;

import com.google.common.util.concurrent.AbstractListeningExecutorService;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs tasks one at a time on its own worker thread: {@code submit} gives a future of each task,
 * {@link #enqueue} queues a task without one. {@link #workerThread} is that thread once it has
 * started, so callers can check they run on it; {@link #initialized} is set by the owner once the
 * service the tasks work on is ready.
 */
public class TaskExecutor extends AbstractListeningExecutorService {
    public volatile Thread workerThread;
    public volatile boolean initialized;
    private final ThreadPoolExecutor worker;

    public TaskExecutor() {
        this.worker = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<>(), runnable -> {
                    Thread thread = new Thread(runnable, "TaskExecutor worker");
                    workerThread = thread;
                    return thread;
                });
    }

    /** Queues {@code task} to run on the worker thread after the tasks queued before it. */
    public final void enqueue(Runnable task) {
        worker.execute(task);
    }

    @Override
    public final void execute(Runnable command) {
        worker.execute(command);
    }

    @Override
    public final void shutdown() {
        worker.shutdown();
    }

    @Override
    public final List<Runnable> shutdownNow() {
        return worker.shutdownNow();
    }

    @Override
    public final boolean isShutdown() {
        return worker.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return worker.isTerminated();
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return worker.awaitTermination(timeout, unit);
    }
}
