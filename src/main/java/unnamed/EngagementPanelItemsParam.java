/*
 * The metadata entry under which a slot or layout keeps the items of its engagement panels; its class is the
 * key, the item list its value.
 */
package unnamed;

public final class EngagementPanelItemsParam implements SlotMetadataEntry {
    public final java.util.List items;

    public EngagementPanelItemsParam(java.util.List items) {
        this.items = items;
    }

    @Override
    public Object value() {
        return this.items;
    }
}
