/*
 * Hands each response of a streamed request to every response listener, each on the listeners'
 * executor (the player flag 45385509 route of StreamRequester). A listener is a Scheduler2 that
 * accepts the response.
 */
package unnamed;

public final class ListenerDispatch implements Scheduler2 {
    public final ResponseListeners listeners;

    public ListenerDispatch(ResponseListeners listeners) {
        this.listeners = listeners;
    }

    @Override
    public final void accept(Object response) {
        for (Object listener : this.listeners.listeners) {
            this.listeners.executor.execute(() -> ((Scheduler2) listener).accept(response));
        }
    }
}
