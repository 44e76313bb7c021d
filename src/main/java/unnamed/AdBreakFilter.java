/*
 * Finds the slot entries of given slot types in the ad payload of a player response: its slot
 * list mapped to the entries (SlotEntryMapper), kept when of one of the types (SlotTypeFilter) and
 * not dropped by AdBreakSlotFilter, in order, as AdBreakController's payload step does.
 */
package unnamed;

import java.util.List;
import java.util.Optional;

public final class AdBreakFilter {
    private AdBreakFilter() {
    }

    public static AdSlotList slotEntriesOfType(AdBreakPayload payload, List slotTypes) {
        return (AdSlotList) payload.adSlots.stream().map(new SlotEntryMapper()).filter(new SlotTypeFilter(slotTypes))
                .filter(new AdBreakSlotFilter()).collect(ScopeCollectors.TO_IMMUTABLE_LIST);
    }

    /** The first of the entries whose slot type is one of the given types. */
    public static Optional firstOfType(List entries, List slotTypes) {
        return entries.stream().filter(new SlotTypeFilter(slotTypes)).findFirst();
    }
}
