/*
 * An observer that hands everything it gets (the subscription, each item, the error or the
 * completion) on to the observer it wraps.
 */
package unnamed;

public final class ForwardingObserver implements StreamObserver {
    public final StreamObserver downstream;

    public ForwardingObserver(StreamObserver downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(RxDisposable subscription) {
        this.downstream.onSubscribe(subscription);
    }

    @Override
    public final void onNext(Object item) {
        this.downstream.onNext(item);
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
