/*
 * Passes on the values of source; when source fails, resumeFunction turns the error into a stream
 * that the observer is subscribed to instead.
 */
package unnamed;

public final class ErrorResumeObservable extends ProtoSource {
    public final ConfigFlow source;
    public final Function2 resumeFunction;

    public ErrorResumeObservable(ConfigFlow source, Function2 resumeFunction) {
        this.source = source;
        this.resumeFunction = resumeFunction;
    }

    @Override
    public final void subscribeActual(Object observer) {
        StreamObserver downstream = (StreamObserver) observer;
        Function2 function = this.resumeFunction;
        RxCompositeDisposable subscriptions = new RxCompositeDisposable(2);
        this.source.subscribe(new StreamObserver() {
            private boolean resumed;
            private boolean done;

            @Override
            public void onSubscribe(RxDisposable subscription) {
                subscriptions.d(subscription);
                if (!this.resumed) {
                    downstream.onSubscribe(subscriptions);
                }
            }

            @Override
            public void onNext(Object item) {
                if (!this.done) {
                    downstream.onNext(item);
                }
            }

            @Override
            public void onError(Throwable error) {
                if (this.resumed) {
                    if (this.done) {
                        RxHooks.onError(error);
                        return;
                    }
                    this.done = true;
                    downstream.onError(error);
                    return;
                }
                this.resumed = true;
                ConfigFlow next;
                try {
                    next = (ConfigFlow) function.apply(error);
                    if (next == null) {
                        throw new NullPointerException("The resume function returned a null source.");
                    }
                } catch (Throwable e) {
                    ErrorUtil.throwIfFatal(e);
                    this.done = true;
                    downstream.onError(e);
                    return;
                }
                next.subscribe(this);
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
