/*
 * An ad break waiting for the next slots AdBreakController builds: its ad breaks, its player-bytes
 * slot entries, the playback state and slot id to build the pre-roll with, and whether it is
 * dropped while the player is active but not playing.
 */
package unnamed;

import java.util.List;

public final class PendingBreakState {
    public final List adBreaks;
    public final AdSlotList slotEntries;
    public final PlaybackState playbackState;
    public final String slotId;
    public final boolean checkPlayerState;

    public PendingBreakState(List adBreaks, AdSlotList slotEntries, PlaybackState playbackState, String slotId,
            boolean checkPlayerState) {
        this.adBreaks = adBreaks;
        this.slotEntries = slotEntries;
        this.playbackState = playbackState;
        this.slotId = slotId;
        this.checkPlayerState = checkPlayerState;
    }
}
