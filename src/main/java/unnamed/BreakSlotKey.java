/*
 * The metadata entry under which a media-break request keeps its slot; its class is the key of the entry, the held object its value.
 */
package unnamed;

public final class BreakSlotKey implements SlotMetadataEntry {
    public final Object slot;

    public BreakSlotKey(Object slot) {
        this.slot = slot;
    }

    @Override
    public Object value() {
        return this.slot;
    }
}
