package unnamed;

import java.util.List;
import java.util.Optional;

/**
 * An ad slot (or the layout filling one) as the ad code passes it around: its id and type, its
 * priority, its metadata entries and its entry, fulfillment and expiration triggers. The getters
 * under a second name return the same value as the first.
 */
public interface AdSlotRequest {
    String getSlotId();

    SlotType getSlotType();

    /** The layout type number (4 is the remote-video layout). */
    int getType();

    int getPriority();

    /** The metadata entries; AdSlotList.get(Class) finds one by its key class. */
    AdSlotList getSlotMetadata();

    AdSlotList getEntryTriggers();

    AdSlotList fulfillmentTriggers();

    AdSlotList expirationTriggers();

    Optional getSlotInfo();

    Optional getExtras();

    Optional getLayout();

    List getLayoutEntries();

    List getPlacements();

    String getRequestId();

    /** True when the slot has the given type and its metadata holds an entry for every key class. */
    default boolean matches(SlotType type, List keys) {
        if (getSlotType() != type) {
            return false;
        }
        AdSlotList metadata = getSlotMetadata();
        for (Object key : keys) {
            if (metadata.get((Class) key) == null) {
                return false;
            }
        }
        return true;
    }

    default boolean matchesSlot(SlotType type, List keys) {
        return matches(type, keys);
    }

    default boolean isSlotOf(SlotType type, List keys) {
        return matches(type, keys);
    }

    default String slotId() {
        return getSlotId();
    }

    default int priority() {
        return getPriority();
    }

    default AdSlotList getContext() {
        return getSlotMetadata();
    }

    default AdSlotList metadata() {
        return getSlotMetadata();
    }

    default AdSlotList getMetadata() {
        return getSlotMetadata();
    }

    default AdSlotList getAttributes() {
        return getSlotMetadata();
    }

    default AdSlotList properties() {
        return getSlotMetadata();
    }

    default AdSlotList getProperties() {
        return getSlotMetadata();
    }

    default AdSlotList getSlotParams() {
        return getSlotMetadata();
    }

    default AdSlotList getTriggers() {
        return getEntryTriggers();
    }

    default AdSlotList scheduleTriggers() {
        return getEntryTriggers();
    }

    default Optional slotInfo() {
        return getSlotInfo();
    }

    default List placements() {
        return getPlacements();
    }
}
