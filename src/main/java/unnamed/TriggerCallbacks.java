/*
 * What a trigger adapter does for the slots that use it: arm a slot's trigger (registerTrigger,
 * with the origin the slot was registered from and the slot's layout), disarm it (removeTrigger),
 * and check the slot's playback position when the slot is validated or a player event reaches it.
 */
package unnamed;

public interface TriggerCallbacks {
    void registerTrigger(int origin, AdPlacementItem trigger, AdSlotRequest slot, PlaybackState playerState);

    void removeTrigger(AdPlacementItem trigger);

    void validatePlaybackPosition(AdSlotRequest slotRequest, PlaybackState playerState);

    void onPlaybackEvent(AdSlotRequest slotRequest, PlaybackState playerState, int playerEvent);
}
