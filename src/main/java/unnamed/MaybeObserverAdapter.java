/*
 * Observes a maybe result for an observer of its end: a value or an empty end both complete the
 * observer; an error goes on.
 */
package unnamed;

public final class MaybeObserverAdapter implements StreamObserver {
    private final StreamObserver downstream;

    public MaybeObserverAdapter(StreamObserver downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(RxDisposable subscription) {
        this.downstream.onSubscribe(subscription);
    }

    @Override
    public void onNext(Object item) {
        this.downstream.onComplete();
    }

    @Override
    public void onError(Throwable error) {
        this.downstream.onError(error);
    }

    @Override
    public void onComplete() {
        this.downstream.onComplete();
    }
}
