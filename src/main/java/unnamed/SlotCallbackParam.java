/*
 * The metadata entry under which a slot or layout keeps the callback told about it; its class is the key, the
 * callback its value.
 */
package unnamed;

public final class SlotCallbackParam implements SlotMetadataEntry {
    public final SlotCallback slotCallback;

    public SlotCallbackParam(SlotCallback slotCallback) {
        this.slotCallback = slotCallback;
    }

    @Override
    public Object value() {
        return this.slotCallback;
    }
}
