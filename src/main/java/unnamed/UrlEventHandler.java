package unnamed;

/**
 * Hands the URL events of the event hub to the main activity's peer.
 */
public final class UrlEventHandler implements Scheduler2 {
    public final MainActivityPeer peer;

    public UrlEventHandler(MainActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public final void accept(Object event) {
        this.peer.onEvent(event);
    }
}
