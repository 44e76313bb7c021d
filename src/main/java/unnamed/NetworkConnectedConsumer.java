/*
 * Receives a network-connected event and calls onNetworkConnected on the session's fetcher while
 * holding the SyncLock class monitor. The Boolean payload is cast but not otherwise used.
 */
package unnamed;

public final class NetworkConnectedConsumer implements Consumer2 {
    public final SessionCallback listener;

    public NetworkConnectedConsumer(SessionCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Object obj) {
        Boolean bool = (Boolean) obj;
        // The listener must be a NetworkConnectedCallback; the cast fails otherwise.
        OnesieFetchSession session = ((NetworkConnectedCallback) this.listener).session;
        // Calls into the native fetcher share one lock.
        synchronized (SyncLock.class) {
            session.fetcher.onNetworkConnected();
        }
    }
}
