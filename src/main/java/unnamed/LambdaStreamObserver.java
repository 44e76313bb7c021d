package unnamed;

/**
 * An observer of the reactive-stream runtime made of callbacks: each value goes to
 * {@link #onNext}; an error, or a value callback that throws, goes to {@link #onError}.
 * {@link #onComplete} is kept for a stream that ends.
 */
public final class LambdaStreamObserver implements RxEmitter {
    public final Consumer2 onNext;
    public final ThrowableConsumer onError;
    public final CompletionAction onComplete;

    public LambdaStreamObserver(Consumer2 onNext, ThrowableConsumer onError, CompletionAction onComplete) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public final void b(Object value) {
        try {
            this.onNext.accept(value);
        } catch (Throwable error) {
            RxFatalErrors.a(error);
            a(error);
        }
    }

    @Override
    public final void a(Throwable error) {
        try {
            this.onError.accept(error);
        } catch (Throwable inner) {
            RxFatalErrors.a(inner);
            RxHooks.onError(inner);
        }
    }
}
