/*
 * Tells the session's fetcher that network data came (what its stream's consumer calls).
 */
package unnamed;

public final class NetworkDataCallback implements SessionCallback {
    public final OnesieFetchSession session;

    public NetworkDataCallback(OnesieFetchSession session) {
        this.session = session;
    }
}
