/*
 * Base for ResponseCallback wrappers that move delivery to another thread. Each result is packed
 * into a pooled ThreadingCallbackRunnable and handed to the subclass's dispatch, which decides
 * where it runs. POOL is one static queue shared by every subclass and instance; runnables go back
 * into it after running.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;

public abstract class ThreadingCallback implements ResponseCallback {

  public static final LinkedBlockingQueue POOL = new LinkedBlockingQueue();

  public final ResponseCallback callback;

  public ThreadingCallback(final ResponseCallback callback) {
    callback.getClass();
    this.callback = callback;
  }

  protected abstract void dispatch(Runnable runnable);

  @Override
  public final void onError(final Object response, Exception error) {
    // poll never blocks; an empty pool gives null and a new runnable is made, so the pool only
    // gains runnables that have finished running.
    ThreadingCallbackRunnable runnable = (ThreadingCallbackRunnable) POOL.poll();
    if (runnable == null) {
      runnable = new ThreadingCallbackRunnable(0);
    }
    runnable.callback = this.callback;
    runnable.response = response;
    // All five fields are set on every use, so the outcome depends only on this call, not on an
    // earlier use of the pooled runnable.
    runnable.result = null;
    runnable.error = error;
    runnable.success = false;
    this.dispatch(runnable);
  }

  @Override
  public final void onResponse(final Object response, Object result) {
    ThreadingCallbackRunnable runnable = (ThreadingCallbackRunnable) POOL.poll();
    if (runnable == null) {
      runnable = new ThreadingCallbackRunnable(0);
    }
    runnable.callback = this.callback;
    runnable.response = response;
    runnable.error = null;
    runnable.result = result;
    runnable.success = true;
    this.dispatch(runnable);
  }
}
