/*
 * Handles the dismiss button by calling dC on the peer's fragment, with no other work.
 */
package unnamed;

import android.view.View;

public final class PeerDismissClickListener implements View.OnClickListener {
    public final FragmentPeer peer;

    public PeerDismissClickListener(FragmentPeer peer) {
        this.peer = peer;
    }

    @Override
    public final void onClick(View view) {
        peer.fragment.dC();
    }
}
