/*
 * A ThreadingCallback that delivers results on the thread of a Handler's looper.
 */
package unnamed;

import android.os.Handler;

public final class HandlerThreadingCallback extends ThreadingCallback {
    private final Handler handler;
    private final Thread handlerThread;

    public HandlerThreadingCallback(Handler handler, ResponseCallback callback) {
        super(callback);
        handler.getClass();
        this.handler = handler;
        // The looper's thread is captured once, at construction.
        this.handlerThread = handler.getLooper().getThread();
    }

    @Override
    protected final void dispatch(Runnable runnable) {
        // When already on that thread, the runnable runs inline, so the callback completes before
        // onResponse or onError returns; from any other thread it is posted.
        if (Thread.currentThread() != this.handlerThread) {
            this.handler.post(runnable);
        } else {
            runnable.run();
        }
    }
}
