/*
 * Delivers a single value or error into an ObserverFuture, and gives the future the subscription
 * so that cancelling the future disposes it.
 */
package unnamed;

public final class FutureObserver {
    public final ObserverFuture future;

    public FutureObserver(ObserverFuture future) {
        this.future = future;
    }

    public final void onSubscribe(bvcx subscription) {
        this.future.setUpstream(subscription);
    }

    public final void onSuccess(Object value) {
        this.future.set(value);
    }

    public final void onError(Throwable error) {
        this.future.setException(error);
    }
}
