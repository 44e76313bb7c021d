/*
 * Run by the AdScheduler when the playback reaches a scheduled fetch: the slot ids leave the
 * scheduled fetch and are resolved now through AdGaplessController.scheduleList; a failure is
 * logged and gives control back.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;

import java.util.List;

public final class TimelineCallback implements Runnable {
    private final AdGaplessController controller;
    private final List slotIds;
    private final String targetId;
    private final PlaybackTimeline timeline;
    private final String scheduledId;

    public TimelineCallback(AdGaplessController controller, List slotIds, String targetId, PlaybackTimeline timeline, String scheduledId) {
        this.controller = controller;
        this.slotIds = slotIds;
        this.targetId = targetId;
        this.timeline = timeline;
        this.scheduledId = scheduledId;
    }

    @Override
    public void run() {
        for (Object slotId : slotIds) {
            controller.removePending((String) slotId, targetId);
        }
        try {
            controller.scheduleList(timeline, slotIds, targetId);
        } catch (AdClientException | RuntimeException e) {
            ECatcherLog.log(ECatcherLog.Level.ERROR, ECatcherLog.Category.ad, "[Control flow] CisaShimLegacyGaplessFlow: Failed to resolve scheduled fetch " + scheduledId + ": " + e);
            controller.finishFulfillment(targetId);
        }
    }
}
