/*
 * Supplies the slot of a live cue point when the handler publishes it: one ad break request slot
 * (AdBreakFulfillmentHandler fills it) that enters when the live stream's break starts and carries
 * the playback's player response and CPN, the cue point and the cue's number in the playback as
 * its break index.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.function.Supplier;

public final class LiveCueCallback implements Supplier {
    private final AdCuePointHandler handler;
    private final Cuepoint cuepoint;

    public LiveCueCallback(AdCuePointHandler handler, Cuepoint cuepoint) {
        this.handler = handler;
        this.cuepoint = cuepoint;
    }

    @Override
    public Object get() {
        SlotTrigger trigger = new LiveStreamBreakStartedTrigger(UUID.randomUUID().toString(),
                TriggerType.TRIGGER_TYPE_LIVE_STREAM_BREAK_STARTED, false);
        List metadata = Arrays.asList(new PlayerResponseKey(this.handler.playerResponse),
                new ContentIdTrigger(this.handler.cpn), new SlotTriggerKey(trigger), new CuepointKey(this.cuepoint),
                new AdBreakIndexParam(this.handler.cueCount));
        AdSlot slot = new AdSlot(UUID.randomUUID().toString(),
                new AdSlotMetadata(SlotType.SLOT_TYPE_AD_BREAK_REQUEST, 0, Optional.empty()), 0,
                Collections.singletonList(trigger), Collections.emptyList(), Collections.emptyList(), metadata,
                Optional.empty(), Optional.empty(), false, Optional.empty(), Collections.emptyList());
        return Collections.singletonList(slot);
    }
}
