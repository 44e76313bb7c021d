/*
 * Tells the session's fetcher that the device is connected again (what its stream's consumer calls).
 */
package unnamed;

public final class NetworkConnectedCallback implements SessionCallback {
    public final OnesieFetchSession session;

    public NetworkConnectedCallback(OnesieFetchSession session) {
        this.session = session;
    }
}
