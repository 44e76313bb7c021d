/*
 * Handles the ad slots of a watch-next response (WatchNextFutureCallback): prepareSlots builds the
 * slots of the response's ad break slot entries for the content video of the params (as
 * AdSlotFactory.buildSlotsFromAdBreaks builds them, with this handler's layout data factory), and
 * handleSlots keeps the slots handed to it, after those handled before. eventLogger logs what was
 * received; adSlotHandlerProvider gives the handler of the slots.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

public class AdSlotResponseHandler {
    public final Provider adSlotHandlerProvider;
    public final AdEventLogger eventLogger;
    public final LayoutDataFactory layoutDataFactory;
    /** The slots handled so far, in order. */
    public final List handled = new ArrayList();

    public AdSlotResponseHandler(Provider adSlotHandlerProvider, AdEventLogger eventLogger, LayoutDataFactory layoutDataFactory) {
        this.adSlotHandlerProvider = adSlotHandlerProvider;
        this.eventLogger = eventLogger;
        this.layoutDataFactory = layoutDataFactory;
    }

    public ReadOnlyList prepareSlots(List breaks, AdBreakParams2 params) {
        return AdSlotFactory.buildSlotsFromAdBreaks(this.layoutDataFactory, breaks, (String) params.contentId.orElse(""));
    }

    public void handleSlots(List slots, AdBreakParams2 params) {
        this.handled.addAll(slots);
    }
}
