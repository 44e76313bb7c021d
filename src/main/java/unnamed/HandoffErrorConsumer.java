/*
 * Forwards every error to RxHooks.reportError (the reactive runtime's error hook); the Object
 * overload casts first, so a non-Throwable argument throws ClassCastException.
 */
package unnamed;

public final class HandoffErrorConsumer implements ThrowableConsumer {

    @Override
    public final void accept(Object error) {
        RxHooks.reportError((Throwable) error);
    }

    @Override
    public final void accept(Throwable throwable) {
        RxHooks.reportError(throwable);
    }
}
