/*
 * The metadata entry under which a slot or layout keeps its below-player ad layout renderer; its class is the
 * key, the renderer its value.
 */
package unnamed;

public final class BelowPlayerLayoutParam implements SlotMetadataEntry {
    public final BelowPlayerAdLayoutRenderer renderer;

    public BelowPlayerLayoutParam(BelowPlayerAdLayoutRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public Object value() {
        return this.renderer;
    }
}
