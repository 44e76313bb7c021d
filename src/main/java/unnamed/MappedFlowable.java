package unnamed;

/**
 * A back-pressured stream that maps each item of {@link #upstream} with {@link #mapper}; a mapper
 * that throws cancels the upstream and ends the stream with its error.
 */
public final class MappedFlowable extends Source {
    public final ObservableSink upstream;
    public final Function2 mapper;

    public MappedFlowable(ObservableSink upstream, Function2 mapper) {
        this.upstream = upstream;
        this.mapper = mapper;
    }

    @Override
    public final void k(Object observer) {
        StreamObserver downstream = (StreamObserver) observer;
        Function2 mapper = this.mapper;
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
                if (done) {
                    return;
                }
                Object mapped;
                try {
                    mapped = mapper.apply(item);
                } catch (Throwable error) {
                    RxFatalErrors.a(error);
                    subscription.dispose();
                    onError(error);
                    return;
                }
                downstream.onNext(mapped);
            }

            @Override
            public void onError(Throwable error) {
                if (done) {
                    RxHooks.onError(error);
                    return;
                }
                done = true;
                downstream.onError(error);
            }

            @Override
            public void onComplete() {
                if (!done) {
                    done = true;
                    downstream.onComplete();
                }
            }
        });
    }
}
