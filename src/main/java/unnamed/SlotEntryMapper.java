/*
 * Maps an entry of the ad payload's slot list to the slot entry it holds (an ExtendableRenderer
 * keeps it under AdSlotExtensions.adSlotRenderer, as AdBreakResponseModel reads it), or to
 * AdBreakSlotEntry's default instance when it holds none.
 */
package unnamed;

import java.util.function.Function;

public final class SlotEntryMapper implements Function {
    @Override
    public Object apply(Object entry) {
        ExtendableRenderer renderer = (ExtendableRenderer) entry;
        if (renderer.hasExtension(AdSlotExtensions.adSlotRenderer)) {
            return renderer.getExtension(AdSlotExtensions.adSlotRenderer);
        }
        return AdBreakSlotEntry.DEFAULT_INSTANCE;
    }
}
