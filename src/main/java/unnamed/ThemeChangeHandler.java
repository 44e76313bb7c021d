package unnamed;

/**
 * Hands theme changes to the main activity's peer.
 */
public final class ThemeChangeHandler implements Scheduler2 {
    public final MainActivityPeer peer;

    public ThemeChangeHandler(MainActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public final void accept(Object theme) {
        this.peer.onEvent(theme);
    }
}
