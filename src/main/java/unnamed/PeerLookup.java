/*
 * Finds what a peered fragment's component gives for it: the app's component (ComponentLookup, from
 * the fragment's host activity) makes the fragment's peer component, asked for as the type named.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class PeerLookup {
    /** A component that makes the peer component of a fragment. */
    public interface Source {
        Object peerComponent(Fragment fragment);
    }

    private PeerLookup() {
    }

    public static Object get(Fragment fragment, Class type) {
        Source source = (Source) ComponentLookup.lookup(fragment.requireActivity());
        return type.cast(source.peerComponent(fragment));
    }
}
