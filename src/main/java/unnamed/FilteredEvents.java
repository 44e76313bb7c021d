/*
 * The events of an EventSubject that its filter passes.
 */
package unnamed;

public final class FilteredEvents {
    public final EventSubject source;
    public final EventFilter filter;

    public FilteredEvents(EventSubject source, EventFilter filter) {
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
                if (FilteredEvents.this.filter.test(item)) {
                    observer.onNext(item);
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
