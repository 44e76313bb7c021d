/*
 * Passes on what source gives after handing it to a side handler: the subscription to
 * onSubscribe, each value to onNext, the error to onError (an error of onSubscribe or onNext
 * fails the stream instead; one of onError is added to the error as suppressed).
 */
package unnamed;

public final class DoOnEach extends ProtoSource {
    public final ProtoSource source;
    public final Scheduler2 onSubscribe;
    public final Scheduler2 onNext;
    public final Scheduler2 onError;

    public DoOnEach(ProtoSource source, Scheduler2 onSubscribe, Scheduler2 onNext, Scheduler2 onError) {
        this.source = source;
        this.onSubscribe = onSubscribe;
        this.onNext = onNext;
        this.onError = onError;
    }

    @Override
    public final void subscribeActual(Object observer) {
        StreamObserver downstream = (StreamObserver) observer;
        this.source.subscribe(new StreamObserver() {
            private RxDisposable upstream;
            private boolean done;

            @Override
            public void onSubscribe(RxDisposable subscription) {
                this.upstream = subscription;
                try {
                    onSubscribe.accept(subscription);
                } catch (Throwable e) {
                    ErrorChecks.throwIfFatal(e);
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
                if (this.done) {
                    return;
                }
                try {
                    onNext.accept(item);
                } catch (Throwable e) {
                    ErrorChecks.throwIfFatal(e);
                    this.upstream.dispose();
                    onError(e);
                    return;
                }
                downstream.onNext(item);
            }

            @Override
            public void onError(Throwable error) {
                if (this.done) {
                    return;
                }
                this.done = true;
                try {
                    onError.accept(error);
                } catch (Throwable e) {
                    ErrorChecks.throwIfFatal(e);
                    error.addSuppressed(e);
                }
                downstream.onError(error);
            }

            @Override
            public void onComplete() {
                if (!this.done) {
                    this.done = true;
                    downstream.onComplete();
                }
            }
        });
    }
}
