/*
 * The metadata entry under which a slot or layout keeps the layout it is filled with; its class is the key, the
 * layout its value.
 */
package unnamed;

public final class LayoutParam implements SlotMetadataEntry {
    public final PlaybackState layout;

    public LayoutParam(PlaybackState layout) {
        this.layout = layout;
    }

    @Override
    public Object value() {
        return this.layout;
    }
}
