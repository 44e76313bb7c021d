/*
 * The transformer bit 0x1000000 of the media config flags selects: its parameter (the media
 * config's transformerParameter, read by the factory as the source's limit) is how many events of
 * the source are passed on; after that many the subscriber is completed. A parameter of 0 or less
 * passes every event.
 */
package unnamed;

public final class ConfiguredSourceTransformer implements SourceTransformer {
    public final int limit;

    public ConfiguredSourceTransformer(int limit) {
        this.limit = limit;
    }

    @Override
    public SourceBase apply(Source source) {
        if (limit <= 0) {
            return source;
        }
        return new Source() {
            @Override
            public void k(Object subscriber) {
                StreamObserver downstream = (StreamObserver) subscriber;
                source.k(new StreamObserver() {
                    private int remaining = limit;
                    private RxDisposable upstream;

                    @Override
                    public void onSubscribe(RxDisposable subscription) {
                        upstream = subscription;
                        downstream.onSubscribe(subscription);
                    }

                    @Override
                    public void onNext(Object item) {
                        if (remaining <= 0) {
                            return;
                        }
                        remaining--;
                        downstream.onNext(item);
                        if (remaining == 0) {
                            if (upstream != null) {
                                upstream.dispose();
                            }
                            downstream.onComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (remaining > 0) {
                            downstream.onError(error);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (remaining > 0) {
                            downstream.onComplete();
                        }
                    }
                });
            }
        };
    }
}
