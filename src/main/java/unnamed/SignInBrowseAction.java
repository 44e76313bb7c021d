package unnamed;

import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;

/**
 * Starts the sign-in flow from the main activity, for a browse response that needs it.
 */
public final class SignInBrowseAction implements Runnable {
    public final MainActivityPeer peer;
    public final BrowseResponseModel model;

    public SignInBrowseAction(MainActivityPeer peer, BrowseResponseModel model) {
        this.peer = peer;
        this.model = model;
    }

    @Override
    public final void run() {
        this.peer.signInFlow.startSignInFlow(this.peer.host, (PlayerConfigMessage) null, null);
    }
}
