/*
 * Carries one callback outcome to the wrapped ResponseCallback on whichever thread runs it, then
 * clears itself and returns to ThreadingCallback.POOL for reuse.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import java.util.concurrent.LinkedBlockingQueue;

public final class ThreadingCallbackRunnable implements Runnable {

  public ResponseCallback callback;
  public Exception error;
  public Object response;
  public Object result;
  public boolean success;

  public ThreadingCallbackRunnable() {}

  @Override
  public final void run() {
    boolean bool0 = success;
    ResponseCallback localCallback0 = callback;
    // success selects the path: true calls onResponse with the handle and result, false calls
    // onError with the handle and exception.
    if (bool0) {
      Object localObject0 = response;
      Object localObject1 = result;
      localCallback0.onResponse(localObject0, localObject1);
    } else {
      Object localObject2 = response;
      Exception localException0 = error;
      localCallback0.onError(localObject2, localException0);
    }
    // The fields are cleared before pooling, so an idle runnable keeps no reference to the
    // callback, handle, result or exception.
    callback = null;
    response = null;
    result = null;
    error = null;
    success = false;
    LinkedBlockingQueue localLinkedBlockingQueue0 = ThreadingCallback.POOL;
    try {
      // If the callback threw, this step is never reached and the runnable is not pooled; a later
      // poll simply creates a new one.
      ThreadingCallback.POOL.put(this);
    } catch (InterruptedException interruptedException0) {
      // put on an unbounded LinkedBlockingQueue throws only if an interrupt is already pending on
      // the thread; the runnable is then logged and left out of the pool.
      LogHelper.log(PrimesLoggerHolder.singletonLogger.e(),
          "Interrupted when releasing runnable to the queue",
          "com/google/android/libraries/youtube/common/async/ThreadingCallback",
          "releaseRunnable",
          'C',
          "ThreadingCallback.java",
          interruptedException0);
    }
  }

  public ThreadingCallbackRunnable(int unused) {}
}
