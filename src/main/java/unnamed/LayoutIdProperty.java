/*
 * The metadata entry under which an instream slot keeps the id of the media layout it was made
 * for; its class is the key, the id its value.
 */
package unnamed;

public final class LayoutIdProperty implements SlotMetadataEntry {
    public final String layoutId;

    public LayoutIdProperty(String layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public Object value() {
        return this.layoutId;
    }
}
