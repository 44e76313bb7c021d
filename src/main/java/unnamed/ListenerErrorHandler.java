/*
 * The error handler of the response listeners' subscription: an error of the shared response
 * stream goes to RxHooks.onError, as a stream error with no handler does; the streams themselves
 * still get it through their own subscriptions.
 */
package unnamed;

public final class ListenerErrorHandler implements Scheduler2 {
    @Override
    public final void accept(Object error) {
        RxHooks.onError((Throwable) error);
    }
}
