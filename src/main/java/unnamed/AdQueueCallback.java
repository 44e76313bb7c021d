/*
 * Run when the timeline controller grants the control that AdGaplessController.scheduleTimeline
 * asked for: the target's slot plays and the built ads are inserted now (as scheduleTimeline
 * does when it holds control).
 */
package unnamed;

public final class AdQueueCallback implements Runnable {
    private final AdGaplessController controller;
    private final PlaybackTimeline timeline;
    private final boolean endsWithEmptySlot;
    private final long expirationBufferMs;
    private final AdInstance[] ads;
    private final String targetId;

    public AdQueueCallback(AdGaplessController controller, PlaybackTimeline timeline, boolean endsWithEmptySlot, long expirationBufferMs, AdInstance[] ads, String targetId) {
        this.controller = controller;
        this.timeline = timeline;
        this.endsWithEmptySlot = endsWithEmptySlot;
        this.expirationBufferMs = expirationBufferMs;
        this.ads = ads;
        this.targetId = targetId;
    }

    @Override
    public void run() {
        SlotState state = (SlotState) controller.cache.computeIfAbsent(targetId != null ? targetId : "", new SlotStateFactory());
        state.active = true;
        state.adsInserted = true;
        ((FulfillmentHandler) controller.fulfillmentProvider).get().insertAdsNow(timeline, endsWithEmptySlot, expirationBufferMs, ads);
    }
}
