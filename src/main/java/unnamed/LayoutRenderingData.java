/*
 * What a layout is rendered from: the entry trigger of its slot, the server slot entry and the
 * layout's metadata, as LayoutDataFactory gathers them.
 */
package unnamed;

public final class LayoutRenderingData {
    public final SlotTrigger entryTrigger;
    public final AdBreakSlotEntry entry;
    public final LayoutMetadata layoutMetadata;

    public LayoutRenderingData(SlotTrigger entryTrigger, AdBreakSlotEntry entry, LayoutMetadata layoutMetadata) {
        this.entryTrigger = entryTrigger;
        this.entry = entry;
        this.layoutMetadata = layoutMetadata;
    }
}
