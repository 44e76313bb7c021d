/*
 * The value of a single-value source (one value or none) kept only when it passes predicate: a
 * value that fails it ends the stream empty, and an error of predicate fails the stream.
 */
package unnamed;

public final class FilteredTypedSource implements SourceObservable {
    public final SourceObservable source;
    public final Predicate2 predicate;

    public FilteredTypedSource(SourceObservable source, Predicate2 predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public final void subscribe(Object observer) {
        StreamObserver downstream = (StreamObserver) observer;
        Predicate2 test = this.predicate;
        this.source.subscribe(new StreamObserver() {
            private boolean done;

            @Override
            public void onSubscribe(RxDisposable subscription) {
                downstream.onSubscribe(subscription);
            }

            @Override
            public void onNext(Object item) {
                if (this.done) {
                    return;
                }
                this.done = true;
                boolean passes;
                try {
                    passes = test.test(item);
                } catch (Throwable e) {
                    ErrorUtil.throwIfFatal(e);
                    downstream.onError(e);
                    return;
                }
                if (passes) {
                    downstream.onNext(item);
                } else {
                    downstream.onComplete();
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
