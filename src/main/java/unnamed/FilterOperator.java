/*
 * The items of upstream that pass predicate, as a back-pressured stream (the Source form of
 * ObservableFilter); an error of the predicate cancels the upstream and fails the stream.
 */
package unnamed;

public final class FilterOperator extends Source {
    public final ObservableSink upstream;
    public final Predicate2 predicate;

    public FilterOperator(ObservableSink upstream, Predicate2 predicate) {
        this.upstream = upstream;
        this.predicate = predicate;
    }

    @Override
    public final void k(Object observer) {
        StreamObserver downstream = (StreamObserver) observer;
        Predicate2 test = this.predicate;
        this.upstream.subscribe(new StreamObserver() {
            private RxDisposable subscription;
            private boolean done;

            @Override
            public void onSubscribe(RxDisposable subscription) {
                this.subscription = subscription;
                downstream.onSubscribe(subscription);
            }

            @Override
            public void onNext(Object item) {
                if (this.done) {
                    return;
                }
                boolean passes;
                try {
                    passes = test.test(item);
                } catch (Throwable error) {
                    RxFatalErrors.a(error);
                    this.done = true;
                    this.subscription.dispose();
                    downstream.onError(error);
                    return;
                }
                if (passes) {
                    downstream.onNext(item);
                }
            }

            @Override
            public void onError(Throwable error) {
                if (this.done) {
                    RxHooks.onError(error);
                    return;
                }
                this.done = true;
                downstream.onError(error);
            }

            @Override
            public void onComplete() {
                if (!this.done) {
                    this.done = true;
                    downstream.onComplete();
                }
            }
        });
    }
}
