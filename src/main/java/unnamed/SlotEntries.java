/*
 * The slot ids of one chain that scheduleTimeline handled, and those of them that became ads.
 */
package unnamed;

import java.util.List;

public final class SlotEntries {
    public final List slotIds;
    public final List adSlotIds;

    public SlotEntries(List slotIds, List adSlotIds) {
        this.slotIds = slotIds;
        this.adSlotIds = adSlotIds;
    }
}
