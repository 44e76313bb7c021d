/*
 * The metadata entry under which a slot or layout keeps the instream slot renderer of its server entry; its
 * class is the key, the renderer its value.
 */
package unnamed;

public final class InstreamSlotRendererParam implements SlotMetadataEntry {
    public final InstreamSlotRenderer renderer;

    public InstreamSlotRendererParam(InstreamSlotRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public Object value() {
        return this.renderer;
    }
}
