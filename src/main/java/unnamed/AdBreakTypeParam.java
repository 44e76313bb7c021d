/*
 * The metadata entry under which a slot or layout keeps the ad break type it was made for; its class is the
 * key, the type its value.
 */
package unnamed;

public final class AdBreakTypeParam implements SlotMetadataEntry {
    public final AdBreakType breakType;

    public AdBreakTypeParam(AdBreakType breakType) {
        this.breakType = breakType;
    }

    @Override
    public Object value() {
        return this.breakType;
    }
}
