/*
 * Passes on the values of source after handing each to onSuccess (an error of it fails the
 * stream); onDispose runs once when the observer disposes its subscription, before the
 * subscription to source is disposed.
 */
package unnamed;

public final class DoOnSource extends ProtoSource {
    public final ProtoSource source;
    public final Scheduler2 onSuccess;
    public final CompletionAction onDispose;

    public DoOnSource(ProtoSource source, Scheduler2 onSuccess, CompletionAction onDispose) {
        this.source = source;
        this.onSuccess = onSuccess;
        this.onDispose = onDispose;
    }

    @Override
    public final void subscribeActual(Object observer) {
        StreamObserver downstream = (StreamObserver) observer;
        this.source.subscribe(new StreamObserver() {
            private RxDisposable upstream;

            @Override
            public void onSubscribe(RxDisposable subscription) {
                this.upstream = subscription;
                downstream.onSubscribe(new FlagDisposable(() -> {
                    onDispose.run();
                    subscription.dispose();
                }));
            }

            @Override
            public void onNext(Object item) {
                try {
                    onSuccess.accept(item);
                } catch (Throwable e) {
                    ErrorChecks.throwIfFatal(e);
                    this.upstream.dispose();
                    downstream.onError(e);
                    return;
                }
                downstream.onNext(item);
            }

            @Override
            public void onError(Throwable error) {
                downstream.onError(error);
            }

            @Override
            public void onComplete() {
                downstream.onComplete();
            }
        });
    }
}
