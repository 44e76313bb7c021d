/*
 * A command result that ends as its source ends: the source's values are dropped, its completion
 * or error goes on to the observer.
 */
package unnamed;

public final class FutureResult implements CommandResult {
    public final SourceObservable source;

    public FutureResult(SourceObservable source) {
        this.source = source;
    }

    @Override
    public final void subscribe(Object observer) {
        StreamObserver downstream = (StreamObserver) observer;
        this.source.subscribe(new StreamObserver() {
            @Override
            public void onSubscribe(RxDisposable subscription) {
                downstream.onSubscribe(subscription);
            }

            @Override
            public void onNext(Object item) {
            }

            @Override
            public void onError(Throwable error) {
                downstream.onError(error);
            }

            @Override
            public void onComplete() {
                downstream.onComplete();
            }
        });
    }
}
