/*
 * Level-2 start of the error-logging worker: one step runs on handler (PostRunnable), another on
 * scheduler baseDelay + 50 ms later (ScheduledRunnable). The subclass does the two steps.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.ScheduledExecutorService;

public abstract class HandlerScheduler {
    public final Handler handler;
    public final ScheduledExecutorService scheduler;
    public final long baseDelay;

    protected HandlerScheduler(Handler handler, ScheduledExecutorService scheduler, long baseDelay) {
        this.handler = handler;
        this.scheduler = scheduler;
        this.baseDelay = baseDelay;
    }

    /** The step posted to handler. */
    public abstract void startOnHandler();

    /** The step run on scheduler after the delay. */
    public abstract void startScheduled();
}
