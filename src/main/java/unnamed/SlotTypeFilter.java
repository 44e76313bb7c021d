/*
 * Keeps a slot entry whose slot type (from its slot config, the default one when it has none) is
 * one of the given types.
 */
package unnamed;

import java.util.List;
import java.util.function.Predicate;

public final class SlotTypeFilter implements Predicate {
    public final List slotTypes;

    public SlotTypeFilter(List slotTypes) {
        this.slotTypes = slotTypes;
    }

    @Override
    public boolean test(Object entry) {
        SlotInfo config = ((AdBreakSlotEntry) entry).slotConfig;
        if (config == null) {
            config = SlotInfo.DEFAULT_INSTANCE;
        }
        SlotType slotType = SlotType.forNumber(config.slotType);
        if (slotType == null) {
            slotType = SlotType.SLOT_TYPE_UNSPECIFIED;
        }
        return this.slotTypes.contains(slotType);
    }
}
