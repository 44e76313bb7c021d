/*
 * A single-value source that, when source fails, subscribes the observer to the single that
 * fallbackSupplier supplies instead.
 */
package unnamed;

public final class ObservableFallback implements SourceObservable {
    public final SourceObservable source;
    public final ErrorSupplier fallbackSupplier;

    public ObservableFallback(SourceObservable source, ErrorSupplier fallbackSupplier) {
        this.source = source;
        this.fallbackSupplier = fallbackSupplier;
    }

    @Override
    public final void subscribe(Object observer) {
        StreamObserver downstream = (StreamObserver) observer;
        ErrorSupplier supplier = this.fallbackSupplier;
        RxCompositeDisposable subscriptions = new RxCompositeDisposable(2);
        this.source.subscribe(new StreamObserver() {
            private boolean resumed;

            @Override
            public void onSubscribe(RxDisposable subscription) {
                subscriptions.d(subscription);
                if (!this.resumed) {
                    downstream.onSubscribe(subscriptions);
                }
            }

            @Override
            public void onNext(Object item) {
                downstream.onNext(item);
            }

            @Override
            public void onError(Throwable error) {
                if (this.resumed) {
                    downstream.onError(error);
                    return;
                }
                this.resumed = true;
                SourceObservable next;
                try {
                    next = (SourceObservable) supplier.get();
                    if (next == null) {
                        throw new NullPointerException("The supplier returned a null source.");
                    }
                } catch (Throwable e) {
                    ErrorUtil.throwIfFatal(e);
                    downstream.onError(e);
                    return;
                }
                next.subscribe(this);
            }

            @Override
            public void onComplete() {
                downstream.onComplete();
            }
        });
    }
}
