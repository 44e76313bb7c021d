package unnamed;

/**
 * A subscriber of a back-pressured stream made of callbacks: items go to {@link #onNext}, an
 * error (or an item callback that throws, which also cancels the subscription) to
 * {@link #onErrorCallback}, the end to {@link #onCompleteCallback}.
 */
public final class LambdaFlowableSubscriber implements StreamObserver {
    public final Consumer2 onNext;
    public final ThrowableConsumer onErrorCallback;
    public final CompletionAction onCompleteCallback;
    private RxDisposable subscription;
    private boolean done;

    public LambdaFlowableSubscriber(Consumer2 onNext, ThrowableConsumer onError, CompletionAction onComplete) {
        this.onNext = onNext;
        this.onErrorCallback = onError;
        this.onCompleteCallback = onComplete;
    }

    @Override
    public final void onSubscribe(RxDisposable subscription) {
        this.subscription = subscription;
    }

    @Override
    public final void onNext(Object item) {
        if (done) {
            return;
        }
        try {
            this.onNext.accept(item);
        } catch (Throwable error) {
            RxFatalErrors.a(error);
            this.subscription.dispose();
            onError(error);
        }
    }

    @Override
    public final void onError(Throwable error) {
        if (done) {
            RxHooks.onError(error);
            return;
        }
        done = true;
        try {
            this.onErrorCallback.accept(error);
        } catch (Throwable inner) {
            RxFatalErrors.a(inner);
            RxHooks.onError(inner);
        }
    }

    @Override
    public final void onComplete() {
        if (done) {
            return;
        }
        done = true;
        try {
            this.onCompleteCallback.run();
        } catch (Throwable inner) {
            RxFatalErrors.a(inner);
            RxHooks.onError(inner);
        }
    }
}
