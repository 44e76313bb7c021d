/*
 * Receives the layout a received slot already carries, and logs it as received
 * (ADS_CLIENT_EVENT_TYPE_LAYOUT_RECEIVED) through the response handler's event logger, with the
 * slot and the planning params' external context; WatchNextFutureCallback does the same inline.
 */
package unnamed;

import java.util.function.Consumer;

public final class SlotLayoutReceiver implements Consumer {
    public final AdSlotResponseHandler handler;
    public final AdBreakParams params;
    public final AdSlotRequest slot;

    public SlotLayoutReceiver(AdSlotResponseHandler handler, AdBreakParams params, AdSlotRequest slot) {
        this.handler = handler;
        this.params = params;
        this.slot = slot;
    }

    @Override
    public void accept(Object layout) {
        this.handler.eventLogger.logEvent(AdsClientEventType.ADS_CLIENT_EVENT_TYPE_LAYOUT_RECEIVED, this.slot, (PlaybackState) layout,
                null, null, 0, null, null, ((AdBreakParams2) this.params).context, null, null, false);
    }
}
