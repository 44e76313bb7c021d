/*
 * Supplies the FragmentPeer that the fragment builds once, during its first onAttach.
 */
package unnamed;

public interface FragmentPeerFactory {
    FragmentPeer createPeer();
}
