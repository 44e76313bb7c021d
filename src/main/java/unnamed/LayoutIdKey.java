/*
 * The metadata entry under which a slot or layout keeps the layout id its playback context holds
 * (the layout its triggers watch); its class is the key, the id its value.
 */
package unnamed;

public final class LayoutIdKey implements SlotMetadataEntry {
    public final String layoutId;

    public LayoutIdKey(String layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public Object value() {
        return this.layoutId;
    }
}
