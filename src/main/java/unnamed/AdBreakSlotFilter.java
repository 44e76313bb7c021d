/*
 * Keeps an ad break entry only when its slot type is outside the excluded set and the entry is not
 * marked skipped. A missing slot config falls back to the default instance, and an unknown type
 * number becomes SLOT_TYPE_UNSPECIFIED. Such entries are therefore judged by whether the excluded
 * set contains the unspecified type.
 */
package unnamed;

import java.util.function.Predicate;

import java.util.function.Predicate;

public final class AdBreakSlotFilter implements Predicate {
    public final /* synthetic */ Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    public final /* synthetic */ Predicate negate() {
        return Predicate.super.negate();
    }

    public final /* synthetic */ Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object obj) {
        AdBreakSlotEntry entry = (AdBreakSlotEntry) obj;
        ImmutableStringList skippableTypes = SlotTypeSets.EXCLUDED;
        SlotInfo config = entry.slotConfig;
        if (config == null) {
            config = SlotInfo.DEFAULT_INSTANCE;
        }
        SlotType slotType = SlotType.forNumber(config.slotType);
        if (slotType == null) {
            slotType = SlotType.SLOT_TYPE_UNSPECIFIED;
        }
        if (!skippableTypes.contains(slotType)) {
            if (!entry.skipped) {
                return true;
            }
        }
        return false;
    }
}
