package unnamed;

/**
 * The entry point of the splash activity's component that provides the activity's peer.
 */
public interface PeerComponent {
    SplashPeer splashPeer();
}
