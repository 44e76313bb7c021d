/*
 * Observes a single value source for a completable observer: the value becomes onComplete, an
 * error is handed on as it is.
 */
package unnamed;

public final class SingleAsCompletableObserver implements StreamObserver {
    public final StreamObserver downstream;

    public SingleAsCompletableObserver(StreamObserver downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(RxDisposable subscription) {
        this.downstream.onSubscribe(subscription);
    }

    @Override
    public final void onNext(Object item) {
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable error) {
        this.downstream.onError(error);
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }
}
