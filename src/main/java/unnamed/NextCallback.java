/*
 * Plays the rest of a chain from nextIndex once the ad before it completed; an error, or a
 * failure to go on, is handed to the chain's own callback.
 */
package unnamed;

import java.util.List;

public final class NextCallback implements InterstitialCallback {
    private final AdGaplessController controller;
    private final List chain;
    private final int nextIndex;
    private final InterstitialCallback callback;

    public NextCallback(AdGaplessController controller, List chain, int nextIndex, InterstitialCallback callback) {
        this.controller = controller;
        this.chain = chain;
        this.nextIndex = nextIndex;
        this.callback = callback;
    }

    @Override
    public void onComplete() {
        try {
            controller.fulfillFrom(chain, nextIndex, callback);
        } catch (AdClientException e) {
            callback.onError();
        }
    }

    @Override
    public void onError() {
        callback.onError();
    }
}
