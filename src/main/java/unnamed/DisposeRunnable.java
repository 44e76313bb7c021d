/*
 * Cancels in-flight work by first disposing the pending request's disposable and then the
 * subscription held in the shared AtomicReference, which must be set before run() is called.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposeRunnable implements ErrorHandler {
   public final RequestHolder pendingRequest;
   public final AtomicReference subscriptionRef;

   public DisposeRunnable(RequestHolder pendingRequest, AtomicReference subscriptionRef) {
      this.pendingRequest = pendingRequest;
      this.subscriptionRef = subscriptionRef;
   }

   @Override
   public final void run() {
      this.pendingRequest.getDisposable().dispose();
      ((DisposableHolder)this.subscriptionRef.get()).dispose();
   }
}
