package unnamed;

/**
 * Hands the account events of the event hub to the main activity's peer.
 */
public final class AccountEventHandler implements Scheduler2 {
    public final MainActivityPeer peer;

    public AccountEventHandler(MainActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public final void accept(Object event) {
        this.peer.onEvent(event);
    }
}
