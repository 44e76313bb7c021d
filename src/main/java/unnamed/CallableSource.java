/*
 * A one-value stream of what callable gives: each observer is subscribed, then the callable is
 * called and its value (then completion) or its failure reaches the observer; a null value fails
 * it with a NullPointerException. Nothing reaches an observer that disposed first.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableSource extends ProtoSource implements SourceObservable {
    public final Callable callable;

    public CallableSource(Callable callable) {
        this.callable = callable;
    }

    @Override
    public final void subscribeActual(Object observer) {
        StreamObserver downstream = (StreamObserver) observer;
        FlagDisposable subscription = new FlagDisposable(null);
        downstream.onSubscribe(subscription);
        if (subscription.dD()) {
            return;
        }
        Object value;
        try {
            value = this.callable.call();
            if (value == null) {
                throw new NullPointerException("Callable returned a null value.");
            }
        } catch (Throwable e) {
            ErrorChecks.throwIfFatal(e);
            if (!subscription.dD()) {
                downstream.onError(e);
            }
            return;
        }
        if (!subscription.dD()) {
            downstream.onNext(value);
            downstream.onComplete();
        }
    }
}
