/*
 * A stream with no items that runs its callable when it is subscribed: it completes once the
 * callable returns, or ends with the error the callable throws.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DeferredStream extends Source {
    public final Callable callable;

    public DeferredStream(Callable callable) {
        this.callable = callable;
    }

    @Override
    public final void k(Object observer) {
        StreamObserver downstream = (StreamObserver) observer;
        FlagDisposable subscription = new FlagDisposable(null);
        downstream.onSubscribe(subscription);
        try {
            this.callable.call();
        } catch (Throwable error) {
            FatalErrors.throwIfFatal(error);
            if (!subscription.dD()) {
                downstream.onError(error);
            }
            return;
        }
        if (!subscription.dD()) {
            downstream.onComplete();
        }
    }
}
