package unnamed;

/**
 * Starts a transaction in the main activity, and tells where it was started from.
 */
public final class TransactionStarter {
    public final MainActivityPeer peer;
    public final NavigationSource source;
    public final TransactionRenderer renderer;

    public TransactionStarter(MainActivityPeer peer, NavigationSource source, TransactionRenderer renderer) {
        this.peer = peer;
        this.source = source;
        this.renderer = renderer;
    }
}
