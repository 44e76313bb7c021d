package unnamed;

/**
 * Waits on the calling thread for what a stream delivers to it: a ResultHolder that also takes
 * stream values. The stream calls onSubscribe, then onNext for each value and onError or
 * onComplete at the end; blockingGet() (also awaitValue()) blocks until the stream is done or a
 * subclass has the value it wants, then returns that value (null if none came) or throws the error.
 */
public abstract class BlockingObserver extends ResultHolder implements StreamObserver {
    public Object upstream;
    public volatile boolean cancelled;

    @Override
    public void onSubscribe(Object upstream) {
        this.upstream = upstream;
    }

    /** As a stream's observer (MappingObserver's downstream): the same as onSubscribe(Object). */
    @Override
    public final void onSubscribe(RxDisposable subscription) {
        onSubscribe((Object) subscription);
    }

    public abstract void onNext(Object value);

    /** An error after a value was kept only ends the wait. */
    @Override
    public void onError(Throwable error) {
        if (this.value == null) {
            super.onError(error);
        } else {
            onComplete();
        }
    }

    /** Stops taking values; the stream sees cancelled and stops emitting. */
    public final void dispose() {
        this.cancelled = true;
        this.disposed = true;
    }

    public final Object awaitValue() {
        return awaitResult();
    }
}
