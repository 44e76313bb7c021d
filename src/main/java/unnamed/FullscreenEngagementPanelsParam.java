/*
 * The metadata entry under which a slot or layout keeps its fullscreen engagement panels; its class is the
 * key, the panels its value.
 */
package unnamed;

public final class FullscreenEngagementPanelsParam implements SlotMetadataEntry {
    public final FullscreenEngagementPanels panels;

    public FullscreenEngagementPanelsParam(FullscreenEngagementPanels panels) {
        this.panels = panels;
    }

    @Override
    public Object value() {
        return this.panels;
    }
}
