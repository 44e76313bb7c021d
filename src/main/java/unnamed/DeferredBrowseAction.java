package unnamed;

/**
 * A browse action that runs once the main activity is ready.
 */
public final class DeferredBrowseAction {
    public final MainActivityPeer peer;
    public final Runnable action;

    public DeferredBrowseAction(MainActivityPeer peer, Runnable action) {
        this.peer = peer;
        this.action = action;
    }
}
