package unnamed;

/**
 * Hands network state changes to the main activity's peer.
 */
public final class NetworkStateHandler implements Scheduler2 {
    public final MainActivityPeer peer;

    public NetworkStateHandler(MainActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public final void accept(Object state) {
        this.peer.onEvent(state);
    }
}
