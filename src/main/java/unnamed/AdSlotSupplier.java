/*
 * Builds the slots for one video's filtered ad breaks only when get() is called, using the content
 * playback state the builder supplies at that moment. Within AdSlotEventDispatcher that call comes
 * after the listener has been told the slots were cleared.
 */
package unnamed;

import java.util.function.Supplier;

public final class AdSlotSupplier implements Supplier {
    public final InstreamSlotBuilder slotManager;
    public final ReadOnlyList slots;
    public final String videoId;

    public AdSlotSupplier(InstreamSlotBuilder slotBuilder, ReadOnlyList slots, String videoId) {
        this.slotManager = slotBuilder;
        this.slots = slots;
        this.videoId = videoId;
    }

    @Override
    public final Object get() {
        AdSlotFactory slotFactory = (AdSlotFactory) this.slotManager.adSessionProvider.get();
        LayoutDataFactory content = (LayoutDataFactory) this.slotManager.contentProvider.get();
        return AdSlotFactory.buildSlotsFromAdBreaks(content, this.slots, this.videoId);
    }
}
