package unnamed;

import java.util.concurrent.CountDownLatch;

/**
 * An observer (a StreamObserver) that lets its caller wait for a stream's result: {@link #e()} blocks until the stream
 * has given what the subclass waits for, then returns the value, or throws the stream's error.
 */
public abstract class RxBlockingBaseObserver extends CountDownLatch implements RxDisposable, StreamObserver {
    protected Object value;
    protected Throwable error;
    protected RxDisposable upstream;
    private volatile boolean cancelled;

    protected RxBlockingBaseObserver() {
        super(1);
    }

    public void onSubscribe(RxDisposable subscription) {
        this.upstream = subscription;
        if (cancelled) {
            subscription.dispose();
        }
    }

    public abstract void onNext(Object item);

    public abstract void onError(Throwable throwable);

    public void onComplete() {
        countDown();
    }

    @Override
    public final void dispose() {
        cancelled = true;
        RxDisposable subscription = this.upstream;
        if (subscription != null) {
            subscription.dispose();
        }
    }

    @Override
    public final boolean dD() {
        return cancelled;
    }

    /** Waits for the result; an interrupt disposes the subscription and is thrown wrapped. */
    public final Object e() {
        if (getCount() != 0) {
            try {
                await();
            } catch (InterruptedException ex) {
                dispose();
                throw new RuntimeException(ex);
            }
        }
        Throwable failure = error;
        if (failure != null) {
            if (failure instanceof RuntimeException) {
                throw (RuntimeException) failure;
            }
            if (failure instanceof Error) {
                throw (Error) failure;
            }
            throw new RuntimeException(failure);
        }
        return value;
    }
}
