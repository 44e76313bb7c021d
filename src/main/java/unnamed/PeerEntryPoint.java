package unnamed;

/**
 * The entry point of the main activity's component that provides the activity's peer.
 */
public interface PeerEntryPoint {
    MainActivityPeer peer();
}
