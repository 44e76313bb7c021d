/*
 * The observer the access-control binder subscribes to each stream: a DisposableRef of its item,
 * error and completion handlers, kept by the binder as the subscription's disposable. It takes the
 * calls of a back-pressured stream (RxFlowable, such as the player's video stage events) as well, as the
 * runtime's own subscriber RxLambdaSubscriber does: values, errors, completion and the upstream subscription.
 */
package unnamed;

public final class CallbackObserver extends DisposableRef implements RxSubscriber {
    public CallbackObserver(Object onNext, Object onError, Object onComplete) {
        super(onNext, onError, onComplete);
    }

    @Override
    public void b(Object value) {
        onNext(value);
    }

    @Override
    public void a(Throwable error) {
        onError(error);
    }

    @Override
    public void c() {
        onComplete();
    }

    @Override
    public void e(Object subscription) {
        onSubscribe((RxDisposable) subscription);
    }
}
