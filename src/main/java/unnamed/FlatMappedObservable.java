/*
 * The stream that mapper makes of the one value of a single-value source: the observer is
 * subscribed to that stream; an error of the source or of mapper fails the observer.
 */
package unnamed;

public final class FlatMappedObservable extends ProtoSource {
    public final SourceObservable source;
    public final Function2 mapper;

    public FlatMappedObservable(SourceObservable source, Function2 mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(Object observer) {
        StreamObserver downstream = (StreamObserver) observer;
        Function2 function = this.mapper;
        RxCompositeDisposable subscriptions = new RxCompositeDisposable(2);
        this.source.subscribe(new StreamObserver() {
            private boolean done;

            @Override
            public void onSubscribe(RxDisposable subscription) {
                subscriptions.d(subscription);
                downstream.onSubscribe(subscriptions);
            }

            @Override
            public void onNext(Object item) {
                if (this.done) {
                    return;
                }
                this.done = true;
                ConfigFlow next;
                try {
                    next = (ConfigFlow) function.apply(item);
                    if (next == null) {
                        throw new NullPointerException("The mapper returned a null ObservableSource");
                    }
                } catch (Throwable e) {
                    ErrorUtil.throwIfFatal(e);
                    downstream.onError(e);
                    return;
                }
                next.subscribe(new StreamObserver() {
                    @Override
                    public void onSubscribe(RxDisposable subscription) {
                        subscriptions.d(subscription);
                    }

                    @Override
                    public void onNext(Object value) {
                        downstream.onNext(value);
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
