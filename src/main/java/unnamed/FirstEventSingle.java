/*
 * The first event of a filtered stream as one result (onNext once): the first event that comes,
 * after which the stream is left, or the fallback when the stream ends without one.
 */
package unnamed;

public final class FirstEventSingle {
    public final FilteredEvents source;
    public final Object fallback;

    public FirstEventSingle(FilteredEvents source, Object fallback) {
        this.source = source;
        this.fallback = fallback;
    }

    public void subscribe(StreamObserver observer) {
        this.source.subscribe(new StreamObserver() {
            private RxDisposable subscription;
            private boolean done;

            @Override
            public void onSubscribe(RxDisposable subscription) {
                this.subscription = subscription;
                observer.onSubscribe(subscription);
            }

            @Override
            public void onNext(Object item) {
                if (this.done) {
                    return;
                }
                this.done = true;
                this.subscription.dispose();
                observer.onNext(item);
            }

            @Override
            public void onError(Throwable error) {
                if (!this.done) {
                    this.done = true;
                    observer.onError(error);
                }
            }

            @Override
            public void onComplete() {
                if (!this.done) {
                    this.done = true;
                    observer.onNext(FirstEventSingle.this.fallback);
                }
            }
        });
    }
}
