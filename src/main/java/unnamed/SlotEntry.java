/*
 * One entry of an interstitial chain: its slot id, and the player response of the ad it plays
 * (null for an empty entry, resolved through the playback queue or a scheduled fetch).
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class SlotEntry {
    public final String slotId;
    public final PlayerResponseModel response;

    public SlotEntry(String slotId, PlayerResponseModel response) {
        this.slotId = slotId;
        this.response = response;
        this.slot = null;
        this.timeRange = null;
    }

    /** A slot waiting for its ad break, which plays in the time range (the slot builder's pending slots). */
    public final AdSlot slot;
    public final AdTimeRange timeRange;

    public SlotEntry(AdSlot slot, AdTimeRange timeRange) {
        this.slotId = slot.slotId;
        this.response = null;
        this.slot = slot;
        this.timeRange = timeRange;
    }
}
