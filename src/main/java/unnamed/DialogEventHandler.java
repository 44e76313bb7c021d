package unnamed;

/**
 * Sees each dialog request of the event hub before it is handled: marks the peer as having one
 * pending.
 */
public final class DialogEventHandler implements Scheduler2 {
    public final MainActivityPeer peer;

    public DialogEventHandler(MainActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public final void accept(Object event) {
        this.peer.dialogRequested = true;
    }
}
