/*
 * A stream observer made of three callbacks: each item goes to onNext, an error (or an onNext
 * that throws) to onError, the end of the stream to onComplete. It is also the handle of its
 * subscription: disposing it ends the subscription.
 */
package unnamed;

public final class ConsumerObserver implements StreamObserver, SubscriptionHandle, Disposable {
    private final Consumer2 onNext;
    private final Consumer2 onError;
    private final CompletionAction onComplete;
    private volatile RxDisposable subscription;
    private volatile boolean disposed;
    private boolean done;

    public ConsumerObserver(Consumer2 onNext, Consumer2 onError, CompletionAction onComplete) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public void onSubscribe(RxDisposable subscription) {
        this.subscription = subscription;
        if (this.disposed) {
            subscription.dispose();
        }
    }

    @Override
    public void onNext(Object item) {
        if (this.done || this.disposed) {
            return;
        }
        try {
            this.onNext.accept(item);
        } catch (Throwable error) {
            FatalErrors.throwIfFatal(error);
            dispose();
            onError(error);
        }
    }

    @Override
    public void onError(Throwable error) {
        if (this.done) {
            RxHooks.onError(error);
            return;
        }
        this.done = true;
        try {
            this.onError.accept(error);
        } catch (Throwable inner) {
            FatalErrors.throwIfFatal(inner);
            RxHooks.onError(inner);
        }
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        try {
            this.onComplete.run();
        } catch (Throwable inner) {
            FatalErrors.throwIfFatal(inner);
            RxHooks.onError(inner);
        }
    }

    @Override
    public void dispose() {
        this.disposed = true;
        RxDisposable current = this.subscription;
        if (current != null) {
            current.dispose();
        }
    }

    @Override
    public boolean dD() {
        return this.disposed;
    }
}
