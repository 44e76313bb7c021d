/*
 * Maps the one value of a single-value source through mapper; an error of mapper fails the
 * single with that error.
 */
package unnamed;

public class MappedSingle implements SingleResult {
    public final SourceObservable source;
    public final Function2 mapper;

    public MappedSingle(SourceObservable source, Function2 mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final void subscribe(Object observer) {
        StreamObserver downstream = (StreamObserver) observer;
        Function2 function = this.mapper;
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
                Object mapped;
                try {
                    mapped = function.apply(item);
                    if (mapped == null) {
                        throw new NullPointerException("The mapper function returned a null value.");
                    }
                } catch (Throwable e) {
                    ErrorUtil.throwIfFatal(e);
                    downstream.onError(e);
                    return;
                }
                downstream.onNext(mapped);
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
