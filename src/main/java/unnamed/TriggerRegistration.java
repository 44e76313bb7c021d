/*
 * An armed trigger: the origin its slot was registered from, the trigger, its slot and the slot's
 * layout, and the conditions (metadata entries) it is activated with; a copy with conditions keeps
 * the rest.
 */
package unnamed;

public final class TriggerRegistration {
    public final int origin;
    public final AdPlacementItem trigger;
    public final AdSlotRequest slot;
    public final PlaybackState playerState;
    public final AdSlotList conditions;

    public TriggerRegistration(int origin, AdPlacementItem trigger, AdSlotRequest slot, PlaybackState playerState) {
        this(origin, trigger, slot, playerState, AdSlotList.EMPTY);
    }

    public TriggerRegistration(TriggerRegistration registration, AdSlotList conditions) {
        this(registration.origin, registration.trigger, registration.slot, registration.playerState, conditions);
    }

    private TriggerRegistration(int origin, AdPlacementItem trigger, AdSlotRequest slot, PlaybackState playerState,
            AdSlotList conditions) {
        this.origin = origin;
        this.trigger = trigger;
        this.slot = slot;
        this.playerState = playerState;
        this.conditions = conditions;
    }
}
