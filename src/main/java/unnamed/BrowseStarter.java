package unnamed;

/**
 * Shows a browse result in the main activity.
 */
public final class BrowseStarter {
    public final MainActivityPeer peer;
    public final BrowseRenderer renderer;

    public BrowseStarter(MainActivityPeer peer, BrowseRenderer renderer) {
        this.peer = peer;
        this.renderer = renderer;
    }
}
