/*
 * The key under which a media layout keeps the id of the slot it fills; its class is the key of
 * the entry in the ad context map, the slot id its value.
 */
package unnamed;

public final class LayoutSlotIdKey implements SlotMetadataEntry {
    public final String slotId;

    public LayoutSlotIdKey(String slotId) {
        this.slotId = slotId;
    }

    @Override
    public Object value() {
        return this.slotId;
    }
}
