/*
 * Runnable posted by DelayedTask2; it moves itself off the main thread and then runs the owner's
 * task at most once for each schedule.
 */
package unnamed;

import android.os.Looper;

final class WorkerTaskRunner implements Runnable
{
    final AppHost worker;
    final DelayedTask2 owner;
    
    public WorkerTaskRunner(final DelayedTask2 owner, final AppHost worker) {
        this.worker = worker;
        this.owner = owner;
    }
    
    @Override
    public final void run() {
        final AppHost worker = this.worker;
        worker.ensureSetup();
        // On the main looper it posts itself to the worker task queue, and that later run takes
        // the other branch.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Hand the work over to the worker thread
            final TaskExecutor taskQueue = worker.getTaskQueue();
            if (taskQueue.initialized) {
                taskQueue.enqueue(new WorkerTask(taskQueue, this, false, "Task exception on worker thread"));
                return;
            }
            throw new IllegalStateException("Not initialized");
        }
        else {
            final DelayedTask2 owner = this.owner;
            final long scheduledAt = owner.scheduledAt;
            // scheduledAt is cleared before execute, so a run that was cancelled (value already
            // zero) does nothing, and a single schedule never runs twice.
            owner.scheduledAt = 0L;
            if (scheduledAt != 0L) {
                owner.execute();
            }
        }
    }
}
