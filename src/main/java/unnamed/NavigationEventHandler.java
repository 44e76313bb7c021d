package unnamed;

/**
 * Hands the navigation events of the event hub to the main activity's peer.
 */
public final class NavigationEventHandler implements Scheduler2 {
    public final MainActivityPeer peer;

    public NavigationEventHandler(MainActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public final void accept(Object event) {
        this.peer.onEvent(event);
    }
}
