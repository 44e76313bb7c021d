/*
 * Tells a prefetch's listener that its fetch failed: state 3 (the request ends as cancelled).
 */
package unnamed;

public final class ResponseErrorNotifier implements Scheduler2 {
    public final PlayerResponseListener listener;

    public ResponseErrorNotifier(PlayerResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void accept(Object error) {
        this.listener.onStateChanged(3);
    }
}
