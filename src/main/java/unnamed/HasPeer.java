package unnamed;

/**
 * A host (activity or fragment) whose behaviour lives in a peer object.
 */
public interface HasPeer {
    Object peer();
}
