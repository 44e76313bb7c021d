/*
 * Each value of the session's network data stream (once NetworkDataFilter passes it) tells the
 * native fetcher that network data came; the listener must be a NetworkDataCallback.
 */
package unnamed;

public final class NetworkDataConsumer implements Consumer2 {
    public final SessionCallback listener;

    public NetworkDataConsumer(SessionCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Object value) {
        OnesieFetchSession session = ((NetworkDataCallback) this.listener).session;
        // Calls into the native fetcher share one lock.
        synchronized (SyncLock.class) {
            session.fetcher.onNetworkData();
        }
    }
}
