/*
 * Base for work that runs after a delay. scheduleDelayed posts a single WorkerTaskRunner on a
 * Handler for the main looper; that runner moves to the worker queue and calls execute only if the
 * schedule is still active.
 */
package unnamed;

import android.os.Handler;

public abstract class DelayedTask2
{
    /**
     * One Handler is shared by all instances and created lazily with double-checked locking;
     * volatile makes the created instance visible to other threads.
     */
    private static volatile Handler mainHandler;
    public volatile long scheduledAt;
    private final AppHost component;
    public final Runnable postTask;
    
    protected DelayedTask2(final AppHost component) {
        if (component == null) {
            throw new NullPointerException("null reference");
        }
        this.component = component;
        this.postTask = new WorkerTaskRunner(this, component);
    }
    
    public abstract void execute();
    
    public final Handler getHandler() {
        if (DelayedTask2.mainHandler != null) {
            return DelayedTask2.mainHandler;
        }
        synchronized (DelayedTask2.class) {
            if (DelayedTask2.mainHandler == null) {
                DelayedTask2.mainHandler = new MainThreadHandler(this.component.getContext().getMainLooper());
            }
            return DelayedTask2.mainHandler;
        }
    }
    
    public final void scheduleDelayed(final long scheduledAt) {
        // Clearing scheduledAt and removing the callback first cancels any pending run, so a new
        // schedule replaces the old one instead of adding to it.
        this.scheduledAt = 0L;
        this.getHandler().removeCallbacks(this.postTask);
        // A negative delay only cancels the pending task
        if (scheduledAt < 0L) {
            return;
        }
        final AppHost setup = this.component;
        setup.ensureInitialized();
        // scheduledAt holds the time of posting; the runner checks only that it is nonzero.
        this.scheduledAt = System.currentTimeMillis();
        // postDelayed returns false when the looper is quitting; in that case the failure is only
        // logged.
        if (!this.getHandler().postDelayed(this.postTask, scheduledAt)) {
            final ErrorLogger2 errorLogger = setup.getRegistry().error;
            errorLogger.owner.log(errorLogger.priority, errorLogger.logToService, errorLogger.logToLocal, "Failed to schedule delayed post. time", scheduledAt, null, null);
        }
    }
}
