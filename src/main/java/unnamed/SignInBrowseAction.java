package unnamed;

import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;

/**
 * Starts the sign-in flow from the main activity, for a browse response that needs it. A sign-in
 * cancelled or refused is a page that couldn't load: its error goes to the peer's listeners, which
 * show the browse error screen (whose retry asks again).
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
        this.peer.signInFlow.startSignInFlow(this.peer.host, (PlayerConfigMessage) null,
                new com.google.android.libraries.youtube.net.identity.SignInCallback() {
                    @Override
                    public void onSignInCancelled() {
                        peer.onEvent(new java.util.concurrent.CancellationException("sign-in cancelled"));
                    }

                    @Override
                    public void onSignInComplete() {
                    }

                    @Override
                    public void onSignInFailure(Exception error) {
                        peer.onEvent(error);
                    }
                });
    }
}
