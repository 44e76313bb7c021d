/*
 * The metadata entry under which a slot or layout keeps the ids of the engagement panels it shows; its class is
 * the key, the id list its value.
 */
package unnamed;

public final class PanelIdsParam implements SlotMetadataEntry {
    public final java.util.List panelIds;

    public PanelIdsParam(java.util.List panelIds) {
        this.panelIds = panelIds;
    }

    @Override
    public Object value() {
        return this.panelIds;
    }
}
