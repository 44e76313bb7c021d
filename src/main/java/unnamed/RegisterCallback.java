/*
 * Run when the timeline controller grants the control that AdGaplessController.register asked
 * for: the target's slot plays, and its chain (kept as the pending fallback) starts.
 */
package unnamed;

import java.util.List;

public final class RegisterCallback implements Runnable {
    private final AdGaplessController controller;
    private final String targetId;
    private final List chain;

    public RegisterCallback(AdGaplessController controller, String targetId, List chain) {
        this.controller = controller;
        this.targetId = targetId;
        this.chain = chain;
    }

    @Override
    public void run() {
        SlotState state = (SlotState) controller.cache.computeIfAbsent(targetId != null ? targetId : "", new SlotStateFactory());
        state.active = true;
        if (!controller.startPendingFallback(targetId)) {
            controller.removeSlots(chain, targetId);
            controller.finishFulfillment(targetId);
        }
    }
}
