package unnamed;

/**
 * Hands player mode changes to the main activity's peer.
 */
public final class PlayerModeHandler implements Scheduler2 {
    public final MainActivityPeer peer;

    public PlayerModeHandler(MainActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public final void accept(Object mode) {
        this.peer.onEvent(mode);
    }
}
