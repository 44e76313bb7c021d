/*
 * The app's executor for background work: runs each task on a pool of background threads.
 * INSTANCE is the shared one.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class BackgroundExecutor implements Executor {
    public static final BackgroundExecutor INSTANCE = new BackgroundExecutor(Executors.newCachedThreadPool(new BackgroundThreadFactory()));

    private final ExecutorService delegate;

    public BackgroundExecutor(ExecutorService delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        this.delegate.execute(task);
    }

    /** Runs task in the background; the future completes (with null) when it has run. */
    public ListenableFuture submit(Runnable task) {
        ListenableFutureTask<Object> future = ListenableFutureTask.create(task, null);
        execute(future);
        return future;
    }

    private static final class BackgroundThreadFactory implements ThreadFactory {
        private final AtomicInteger count = new AtomicInteger();

        @Override
        public Thread newThread(Runnable task) {
            Thread thread = new Thread(task, "Background-" + this.count.incrementAndGet());
            thread.setDaemon(true);
            thread.setPriority(Thread.NORM_PRIORITY - 1);
            return thread;
        }
    }
}
