/*
 * Passes on the values of source and runs action once when the observer disposes its
 * subscription, before disposing the subscription of source.
 */
package unnamed;

public final class DisposeActionObservable extends ProtoSource {
    public final ConfigFlow source;
    public final Action action;

    public DisposeActionObservable(ConfigFlow source, Action action) {
        this.source = source;
        this.action = action;
    }

    @Override
    public final void subscribeActual(Object observer) {
        StreamObserver downstream = (StreamObserver) observer;
        Action onDispose = this.action;
        this.source.subscribe(new StreamObserver() {
            @Override
            public void onSubscribe(RxDisposable subscription) {
                downstream.onSubscribe(new FlagDisposable(() -> {
                    try {
                        onDispose.run();
                    } catch (Throwable e) {
                        ErrorUtil.throwIfFatal(e);
                        RxHooks.onError(e);
                    }
                    subscription.dispose();
                }));
            }

            @Override
            public void onNext(Object item) {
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
