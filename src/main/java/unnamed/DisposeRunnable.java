/*
 * Cancels in-flight work by first disposing the pending request's disposable and then the
 * subscription held in the shared AtomicReference, which must be set before run() is called.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposeRunnable implements ErrorHandler {
   public final StreamSet pendingRequest;
   public final AtomicReference subscriptionRef;

   public DisposeRunnable(StreamSet pendingRequest, AtomicReference subscriptionRef) {
      this.pendingRequest = pendingRequest;
      this.subscriptionRef = subscriptionRef;
   }

   @Override
   public final void run() {
      this.pendingRequest.getDisposable().dispose();
      ((Disposable)this.subscriptionRef.get()).dispose();
   }
}
