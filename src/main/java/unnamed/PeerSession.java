package unnamed;

/**
 * What the main activity's peer keeps open while the activity lives; closed when it is destroyed.
 */
public interface PeerSession {
    void close();
}
