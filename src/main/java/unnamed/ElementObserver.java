/*
 * Takes the first value of a stream to a single-value observer (a FutureObserver or the observer of
 * a single) and disposes the stream; a stream that completes without a value gives defaultValue,
 * or NoSuchElementException when it is null.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class ElementObserver implements StreamObserver {
    public final StreamObserver downstream;
    public final Object defaultValue;
    private RxDisposable upstream;
    private boolean done;

    public ElementObserver(StreamObserver downstream, Object defaultValue) {
        this.downstream = downstream;
        this.defaultValue = defaultValue;
    }

    @Override
    public final void onSubscribe(RxDisposable subscription) {
        this.upstream = subscription;
        this.downstream.onSubscribe(subscription);
    }

    @Override
    public final void onNext(Object item) {
        if (this.done) {
            return;
        }
        this.done = true;
        if (this.upstream != null) {
            this.upstream.dispose();
        }
        this.downstream.onNext(item);
    }

    @Override
    public final void onError(Throwable error) {
        if (this.done) {
            RxHooks.onError(error);
            return;
        }
        this.done = true;
        this.downstream.onError(error);
    }

    @Override
    public final void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        if (this.defaultValue != null) {
            this.downstream.onNext(this.defaultValue);
        } else {
            this.downstream.onError(new NoSuchElementException());
        }
    }
}
