/*
 * The metadata entry under which the playback-tracking slot keeps the ad trigger info of its
 * player response; its class is the key, the info its value.
 */
package unnamed;

public final class AdTriggerInfoTrigger implements SlotMetadataEntry {
    public final AdTriggerInfo triggerInfo;

    public AdTriggerInfoTrigger(AdTriggerInfo triggerInfo) {
        this.triggerInfo = triggerInfo;
    }

    @Override
    public Object value() {
        return this.triggerInfo;
    }
}
