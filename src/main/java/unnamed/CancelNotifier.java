/*
 * The error handler at the end of a prefetch's chain: an error that ends the subscription tells
 * the listener state 3 (the request ends as cancelled) rather than going to the error hooks.
 */
package unnamed;

public final class CancelNotifier implements Scheduler2 {
    public final PlayerResponseListener listener;

    public CancelNotifier(PlayerResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void accept(Object error) {
        this.listener.onStateChanged(3);
    }
}
