package unnamed;

/**
 * Finishes the main activity's startup once the startup gate opens.
 */
public final class StartupGateListener {
    public final MainActivityPeer peer;

    public StartupGateListener(MainActivityPeer peer) {
        this.peer = peer;
    }
}
