/*
 * Plans the slots of the ads an ad break response brings (the Shorts ad break layout's planner).
 * createSlots takes the slot entry of each ad that carries one (its adSlotRenderer extension, as
 * AdBreakResponseModel.findSlots reads them), in the ads' order; scheduleSlots adds the slots to the
 * schedule, after those planned before. No ad scheduler that would enter them is in the tree.
 * commandHandlerProvider gives the ad command handler of the planned ads.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

public class AdSlotPlanner {
    public final Provider commandHandlerProvider;
    /** The slots scheduled so far, in order. */
    public final List scheduled = new ArrayList();

    public AdSlotPlanner(Provider commandHandlerProvider) {
        this.commandHandlerProvider = commandHandlerProvider;
    }

    public List createSlots(ImmutableSequence ads, AdBreakParams2 params) {
        List slots = new ArrayList();
        for (Object ad : ads) {
            if (ad instanceof ExtendableRenderer renderer && renderer.hasExtension(AdSlotExtensions.adSlotRenderer)) {
                slots.add(renderer.getExtension(AdSlotExtensions.adSlotRenderer));
            }
        }
        return slots;
    }

    public void scheduleSlots(List slots, AdBreakParams2 params) {
        this.scheduled.addAll(slots);
    }
}
