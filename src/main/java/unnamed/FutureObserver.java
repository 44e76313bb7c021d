/*
 * Delivers a single value or error into an ObserverFuture, and gives the future the subscription
 * so that cancelling the future disposes it. As a stream observer it takes the first value; a
 * stream that completes without one fails the future with NoSuchElementException.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class FutureObserver implements StreamObserver {
    public final ObserverFuture future;

    public FutureObserver(ObserverFuture future) {
        this.future = future;
    }

    @Override
    public final void onSubscribe(RxDisposable subscription) {
        this.future.setUpstream(subscription);
    }

    public final void onSuccess(Object value) {
        this.future.set(value);
    }

    @Override
    public final void onNext(Object item) {
        onSuccess(item);
    }

    @Override
    public final void onError(Throwable error) {
        this.future.setException(error);
    }

    @Override
    public final void onComplete() {
        this.future.setException(new NoSuchElementException());
    }
}
