/*
 * Makes the rendering data of the layouts the slot factory builds from server slot entries, and
 * holds the experiment values the factory reads the ads config from.
 */
package unnamed;

public final class LayoutDataFactory {
    public final ExperimentValues experimentValues;

    public LayoutDataFactory(ExperimentValues experimentValues) {
        this.experimentValues = experimentValues;
    }

    public LayoutRenderingData createRenderingData(SlotTrigger entryTrigger, AdBreakSlotEntry entry, LayoutMetadata layoutMetadata) {
        return new LayoutRenderingData(entryTrigger, entry, layoutMetadata);
    }
}
