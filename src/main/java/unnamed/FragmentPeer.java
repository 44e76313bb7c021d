/*
 * Holds the fragment and an optional flag; a flag value of Boolean.TRUE makes onCreateView show
 * the alternate dialog texts.
 */
package unnamed;

import java.util.Optional;

public final class FragmentPeer {
    public final LocalNetworkPermissionFragment fragment;
    public final Optional flag;

    public FragmentPeer(LocalNetworkPermissionFragment fragment, Optional flag) {
        this.fragment = fragment;
        this.flag = flag;
    }
}
