/*
 * Subscribes to the result of a command that nobody waits on: it keeps the subscription, ignores
 * the items and the completion, and hands an error to RxHooks.onError, as no one else can take it.
 */
package unnamed;

public final class CommandObserver implements StreamObserver {
    public RxDisposable subscription;

    @Override
    public final void onSubscribe(RxDisposable subscription) {
        this.subscription = subscription;
    }

    @Override
    public final void onNext(Object item) {
    }

    @Override
    public final void onError(Throwable error) {
        RxHooks.onError(error);
    }

    @Override
    public final void onComplete() {
    }
}
