/*
 * Maps each value of source through mapper; an error of mapper ends the stream with that error.
 */
package unnamed;

public final class ObservableFromTask extends ProtoSource {
    public final ConfigFlow source;
    public final Function2 mapper;

    public ObservableFromTask(ConfigFlow source, Function2 mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(Object observer) {
        StreamObserver downstream = (StreamObserver) observer;
        Function2 function = this.mapper;
        this.source.subscribe(new StreamObserver() {
            private bvcx upstream;
            private boolean done;

            @Override
            public void onSubscribe(bvcx subscription) {
                this.upstream = subscription;
                downstream.onSubscribe(subscription);
            }

            @Override
            public void onNext(Object item) {
                if (this.done) {
                    return;
                }
                Object mapped;
                try {
                    mapped = function.apply(item);
                    if (mapped == null) {
                        throw new NullPointerException("The mapper function returned a null value.");
                    }
                } catch (Throwable e) {
                    ErrorUtil.throwIfFatal(e);
                    if (this.upstream != null) {
                        this.upstream.dispose();
                    }
                    onError(e);
                    return;
                }
                downstream.onNext(mapped);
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
