/*
 * The metadata entry under which an ad break request slot keeps the flag it sends with its
 * request; its class is the key, the flag its value.
 */
package unnamed;

public final class AdBreakFlagKey implements SlotMetadataEntry {
    public final Boolean flag;

    public AdBreakFlagKey(Boolean flag) {
        this.flag = flag;
    }

    @Override
    public Object value() {
        return this.flag;
    }
}
