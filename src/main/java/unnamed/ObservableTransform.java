/*
 * A stream without its first item: PlaybackRouter follows a watch-next response it already has
 * (the prefetched one) with the rest of the inner watch-next stream.
 */
package unnamed;

public final class ObservableTransform extends ProtoSource {
    public final ConfigFlow source;

    public ObservableTransform(ConfigFlow source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(Object observer) {
        StreamObserver downstream = (StreamObserver) observer;
        this.source.subscribe(new StreamObserver() {
            private boolean skipped;

            @Override
            public void onSubscribe(RxDisposable subscription) {
                downstream.onSubscribe(subscription);
            }

            @Override
            public void onNext(Object item) {
                if (this.skipped) {
                    downstream.onNext(item);
                }
                this.skipped = true;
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
}
