package unnamed;

import android.util.Log;

import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A task queued on a TaskExecutor's worker: it runs the given runnable, carries a sequence number
 * in queue order and whether it was queued from the main thread, and logs its name with any
 * exception the runnable throws.
 */
public final class WorkerTask extends FutureTask {
    private static final AtomicLong nextSequence = new AtomicLong(Long.MIN_VALUE);

    public final TaskExecutor executor;
    public final boolean fromMainThread;
    public final String name;
    public final long sequence;

    public WorkerTask(TaskExecutor executor, Runnable task, boolean fromMainThread, String name) {
        super(task, null);
        if (name == null) {
            throw new NullPointerException("null reference");
        }
        this.executor = executor;
        this.fromMainThread = fromMainThread;
        this.name = name;
        this.sequence = nextSequence.getAndIncrement();
        if (this.sequence == Long.MAX_VALUE) {
            Log.w("WorkerTask", "Tasks index overflow");
        }
    }

    @Override
    protected final void setException(Throwable error) {
        Log.e("WorkerTask", name, error);
        super.setException(error);
    }
}
