package unnamed;

/**
 * Hands the dialog requests of the event hub to the main activity's peer.
 */
public final class DialogEventSubscriber implements Scheduler2 {
    public final MainActivityPeer peer;

    public DialogEventSubscriber(MainActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public final void accept(Object event) {
        this.peer.dialogRequested = false;
        this.peer.onEvent(event);
    }
}
