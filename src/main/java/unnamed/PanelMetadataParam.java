/*
 * The metadata entry under which a slot or layout keeps the metadata of its engagement panels by panel; its
 * class is the key, the map its value.
 */
package unnamed;

public final class PanelMetadataParam implements SlotMetadataEntry {
    public final CodecSet panelMetadata;

    public PanelMetadataParam(CodecSet panelMetadata) {
        this.panelMetadata = panelMetadata;
    }

    @Override
    public Object value() {
        return this.panelMetadata;
    }
}
