/*
 * The metadata entry under which a slot or layout keeps its ad break (an AdBreakInfo or
 * InstreamAdBreak, as the code that puts it there has it); its class is the key, the break its
 * value.
 */
package unnamed;

public final class AdBreakKey implements SlotMetadataEntry {
    public final Object adBreak;

    public AdBreakKey(Object adBreak) {
        this.adBreak = adBreak;
    }

    @Override
    public Object value() {
        return this.adBreak;
    }
}
