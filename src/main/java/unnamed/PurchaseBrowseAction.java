package unnamed;

import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;

/**
 * Asks the main activity's listeners to start a purchase, for a browse response that needs it.
 */
public final class PurchaseBrowseAction implements Runnable {
    public final MainActivityPeer peer;
    public final BrowseResponseModel model;

    public PurchaseBrowseAction(MainActivityPeer peer, BrowseResponseModel model) {
        this.peer = peer;
        this.model = model;
    }

    @Override
    public final void run() {
        this.peer.onEvent(this);
    }
}
