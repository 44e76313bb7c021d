/*
 * Whether an ad slot of an ad break response is a live stream's break slot (LSBS): a player-bytes
 * slot, which a live stream plays at its cue point.
 */
package unnamed;

import java.util.function.Predicate;

public final class AdSlotPredicateHolder implements Predicate {
    @Override
    public boolean test(Object slot) {
        return slot instanceof AdSlotRequest && ((AdSlotRequest) slot).getSlotType() == SlotType.SLOT_TYPE_PLAYER_BYTES;
    }
}
