/*
 * The metadata entry under which an ad slot keeps the trigger that set it off; its class is the
 * key, the trigger its value.
 */
package unnamed;

public final class SlotTriggerKey implements SlotMetadataEntry {
    public final SlotTrigger trigger;

    public SlotTriggerKey(SlotTrigger trigger) {
        this.trigger = trigger;
    }

    @Override
    public Object value() {
        return this.trigger;
    }
}
