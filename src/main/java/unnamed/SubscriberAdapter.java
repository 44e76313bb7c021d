/*
 * The error handler of a subscription that has none of its own: the error goes to the stream
 * runtime's error hook, as it would without a handler.
 */
package unnamed;

public final class SubscriberAdapter implements ThrowableConsumer {
    @Override
    public final void accept(Throwable error) {
        RxHooks.onError(error);
    }
}
