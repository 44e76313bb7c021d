/*
 * The metadata entry under which a layout keeps the ad of its break; its class is the key of the entry, the held object its value.
 */
package unnamed;

public final class BreakAdKey implements SlotMetadataEntry {
    public final Object ad;

    public BreakAdKey(Object ad) {
        this.ad = ad;
    }

    @Override
    public Object value() {
        return this.ad;
    }
}
