/*
 * Told when a registered chain has played (or failed): AdGaplessController forgets the chain and
 * gives control back (finishFulfillment).
 */
package unnamed;

public final class PlayCallback implements InterstitialCallback {
    private final AdGaplessController controller;
    private final String targetId;

    public PlayCallback(AdGaplessController controller, String targetId) {
        this.controller = controller;
        this.targetId = targetId;
    }

    @Override
    public void onComplete() {
        controller.clearPending(targetId);
        controller.finishFulfillment(targetId);
    }

    @Override
    public void onError() {
        onComplete();
    }
}
