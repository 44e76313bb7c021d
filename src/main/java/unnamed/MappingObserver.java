/*
 * Passes the values of a stream on to the downstream observer through mapper; an error of mapper
 * ends the stream with that error (the observer MappedSingle subscribes to its source).
 */
package unnamed;

public final class MappingObserver implements StreamObserver {
    private final StreamObserver downstream;
    private final Function2 mapper;
    private boolean done;

    public MappingObserver(StreamObserver downstream, Function2 mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public void onSubscribe(RxDisposable subscription) {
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
            if (mapped == null) {
                throw new NullPointerException("The mapper function returned a null value.");
            }
        } catch (Throwable e) {
            ErrorUtil.throwIfFatal(e);
            done = true;
            downstream.onError(e);
            return;
        }
        downstream.onNext(mapped);
    }

    @Override
    public void onError(Throwable error) {
        if (!done) {
            done = true;
            downstream.onError(error);
        }
    }

    @Override
    public void onComplete() {
        if (!done) {
            done = true;
            downstream.onComplete();
        }
    }
}
