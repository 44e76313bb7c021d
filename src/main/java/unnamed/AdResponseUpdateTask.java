/*
 * Hands an ad break response to the handler's response store, off the calling thread.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.ads.AdBreakResponseModel;

public final class AdResponseUpdateTask implements Runnable {
    private final AdBreakFulfillmentHandler handler;
    private final AdBreakResponseModel response;
    private final String contentId;
    private final SlotTrigger slotTrigger;

    public AdResponseUpdateTask(AdBreakFulfillmentHandler handler, AdBreakResponseModel response, String contentId, SlotTrigger slotTrigger) {
        this.handler = handler;
        this.response = response;
        this.contentId = contentId;
        this.slotTrigger = slotTrigger;
    }

    @Override
    public void run() {
        this.handler.modelUpdater.update(this.response, this.contentId, this.slotTrigger);
    }
}
