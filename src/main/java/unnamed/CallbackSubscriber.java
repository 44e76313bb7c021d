/*
 * The observer a stream is subscribed with when its items, error and completion go to separate
 * handlers; it is a DisposableRef, so it also ends its subscription (and a Disposable, which a
 * DisposableGroup keeps).
 */
package unnamed;

public final class CallbackSubscriber extends DisposableRef implements Disposable, PendingCall {
    public CallbackSubscriber(Object onNext, Object onError, Object onComplete) {
        super(onNext, onError, onComplete);
    }
}
