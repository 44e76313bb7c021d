/*
 * Level-3 start of the error-logging worker: a step is posted to handler (PosterRunnable) before
 * thread starts. The subclass does the posted step.
 */
package unnamed;

import android.os.Handler;

public abstract class ThreadPoster {
    public final Handler handler;
    public final Thread thread;

    protected ThreadPoster(Handler handler, Thread thread) {
        this.handler = handler;
        this.thread = thread;
    }

    /** The step posted to handler. */
    public abstract void onPosted();
}
