/*
 * The items of source that pass predicate, as a stream of their own; an error of the predicate
 * fails the stream.
 */
package unnamed;

public final class ObservableFilter extends ProtoSource {
    public final ConfigFlow source;
    public final Predicate2 predicate;

    public ObservableFilter(ConfigFlow source, Predicate2 predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(Object observer) {
        StreamObserver downstream = (StreamObserver) observer;
        Predicate2 test = this.predicate;
        this.source.subscribe(new StreamObserver() {
            private RxDisposable upstream;
            private boolean done;

            @Override
            public void onSubscribe(RxDisposable subscription) {
                this.upstream = subscription;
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
                } catch (Throwable e) {
                    ErrorUtil.throwIfFatal(e);
                    this.done = true;
                    if (this.upstream != null) {
                        this.upstream.dispose();
                    }
                    downstream.onError(e);
                    return;
                }
                if (passes) {
                    downstream.onNext(item);
                }
            }

            @Override
            public void onError(Throwable error) {
                if (!this.done) {
                    this.done = true;
                    downstream.onError(error);
                }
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
