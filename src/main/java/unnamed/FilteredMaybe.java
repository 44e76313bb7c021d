/*
 * A single result kept when the filter passes it (onNext), else an empty end (onComplete).
 */
package unnamed;

public final class FilteredMaybe {
    public final FirstEventSingle source;
    public final ResultFilter filter;

    public FilteredMaybe(FirstEventSingle source, ResultFilter filter) {
        this.source = source;
        this.filter = filter;
    }

    public void subscribe(StreamObserver observer) {
        this.source.subscribe(new StreamObserver() {
            @Override
            public void onSubscribe(RxDisposable subscription) {
                observer.onSubscribe(subscription);
            }

            @Override
            public void onNext(Object item) {
                if (FilteredMaybe.this.filter.test(item)) {
                    observer.onNext(item);
                } else {
                    observer.onComplete();
                }
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        });
    }
}
