/*
 * Tests an entry of an ad break response for what the break's handler leaves out of it: an entry
 * whose slot entry (the AdSlotExtensions.adSlotRenderer extension) has a slot type of
 * SlotTypeSets.EXCLUDED or is marked skipped. Anything else passes untouched.
 */
package unnamed;

import java.util.function.Predicate;

public final class AdEntryPredicate implements Predicate {
    @Override
    public boolean test(Object obj) {
        if (!(obj instanceof ExtendableRenderer)) {
            return false;
        }
        ExtendableRenderer entry = (ExtendableRenderer) obj;
        GeneratedMessageLite.GeneratedExtension extension = LiteMessage.checkIsLite(AdSlotExtensions.adSlotRenderer);
        if (!entry.hasExtension(extension)) {
            return false;
        }
        AdBreakSlotEntry slotEntry = (AdBreakSlotEntry) entry.getExtension(extension);
        SlotInfo slotConfig = slotEntry.slotConfig != null ? slotEntry.slotConfig : SlotInfo.DEFAULT_INSTANCE;
        SlotType slotType = SlotType.forNumber(slotConfig.slotType);
        if (slotType == null) {
            slotType = SlotType.SLOT_TYPE_UNSPECIFIED;
        }
        return SlotTypeSets.EXCLUDED.contains(slotType) || slotEntry.skipped;
    }
}
