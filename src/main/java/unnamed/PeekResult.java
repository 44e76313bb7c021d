/*
 * A command result that shows its source's signals to callbacks on the way through: onSubscribe
 * is given the subscription, onError the error (onTerminate runs after it), and onComplete then
 * onTerminate run when the source completes; the signal then goes on to the observer. A callback
 * that throws turns the signal into that error (an error callback's failure is reported beside
 * the first error, which goes on).
 */
package unnamed;

public final class PeekResult implements CommandResult {
    public final CommandResult source;
    public final Scheduler2 onSubscribe;
    public final Scheduler2 onError;
    public final CompletionAction onComplete;
    public final CompletionAction onTerminate;

    public PeekResult(CommandResult source, Scheduler2 onSubscribe, Scheduler2 onError, CompletionAction onComplete,
            CompletionAction onTerminate) {
        this.source = source;
        this.onSubscribe = onSubscribe;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onTerminate = onTerminate;
    }

    @Override
    public final void subscribe(Object observer) {
        StreamObserver downstream = (StreamObserver) observer;
        this.source.subscribe(new StreamObserver() {
            private boolean done;

            @Override
            public void onSubscribe(RxDisposable subscription) {
                try {
                    onSubscribe.accept(subscription);
                } catch (Throwable e) {
                    FatalErrors.throwIfFatal(e);
                    subscription.dispose();
                    this.done = true;
                    downstream.onSubscribe(subscription);
                    downstream.onError(e);
                    return;
                }
                downstream.onSubscribe(subscription);
            }

            @Override
            public void onNext(Object item) {
            }

            @Override
            public void onError(Throwable error) {
                if (this.done) {
                    RxHooks.onError(error);
                    return;
                }
                this.done = true;
                try {
                    onError.accept(error);
                    onTerminate.run();
                } catch (Throwable e) {
                    FatalErrors.throwIfFatal(e);
                    RxHooks.onError(e);
                }
                downstream.onError(error);
            }

            @Override
            public void onComplete() {
                if (this.done) {
                    return;
                }
                this.done = true;
                try {
                    onComplete.run();
                    onTerminate.run();
                } catch (Throwable e) {
                    FatalErrors.throwIfFatal(e);
                    downstream.onError(e);
                    return;
                }
                downstream.onComplete();
            }
        });
    }
}
