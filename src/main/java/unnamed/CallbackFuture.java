/*
 * Turns ResponseCallback results into a Guava future. onResponse sets the value of the wrapped
 * SettableFuture and onError sets its exception. The forwarding base class sends listeners and the
 * remaining Future methods to that same future. Both get overloads wait without reacting to thread
 * interruption.
 */
package unnamed;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.common.util.concurrent.Uninterruptibles;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class CallbackFuture extends ForwardingListenableFuture implements ResponseCallback {

  public final SettableFuture future;

  public CallbackFuture(SettableFuture future) {
    this.future = future;
  }

  @Override
  protected final ListenableFuture delegate() {
    return future;
  }

  @Override
  public final Object get() throws ExecutionException {
    return Uninterruptibles.getUninterruptibly(future);
  }

  @Override
  public final void onError(Object originalHandle, Exception throwable) {
    SettableFuture localFuture0 = future;
    Exception localException = throwable;
    Exception localException0;
    // A null exception is replaced with an ExecutionException, so the future is still completed
    // with a non-null cause.
    if (localException == null) {
      localException0 =
          new ExecutionException(
              "No exception provided to CallbackFuture.onError", (Throwable) null);
    } else {
      localException0 = localException;
    }
    localFuture0.setException(localException0);
  }

  @Override
  public final void onResponse(Object originalHandle, Object response) {
    SettableFuture localFuture1 = future;
    // SettableFuture keeps only the first outcome, so a later onResponse or onError after
    // completion has no effect.
    localFuture1.set(response);
  }

  @Override
  public final Object get(long l1, TimeUnit timeUnit) throws ExecutionException, TimeoutException {
    // Waits up to the given timeout and throws TimeoutException when it runs out; interruption is
    // ignored while waiting.
    return Uninterruptibles.getUninterruptibly(future, l1, timeUnit);
  }
}
