/*
 * Run when the timeline controller grants the control that AdGaplessController.scheduleList
 * asked for: the target's slot plays, and the first of the pending slot ids is queued to play
 * next (as scheduleTimeline does when it holds control).
 */
package unnamed;

import java.util.List;

public final class ScheduleListCallback implements Runnable {
    private final AdGaplessController controller;
    private final String firstSlotId;
    private final List slotIds;
    private final String targetId;

    public ScheduleListCallback(AdGaplessController controller, String firstSlotId, List slotIds, String targetId) {
        this.controller = controller;
        this.firstSlotId = firstSlotId;
        this.slotIds = slotIds;
        this.targetId = targetId;
    }

    @Override
    public void run() {
        SlotState state = (SlotState) controller.cache.computeIfAbsent(targetId != null ? targetId : "", new SlotStateFactory());
        state.active = true;
        state.pendingSlotIds.addAll(slotIds);
        ((PlaybackQueue) controller.holderProvider.get()).enqueue(new PlayNext(firstSlotId));
    }
}
