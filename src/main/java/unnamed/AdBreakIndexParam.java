/*
 * The metadata entry under which a slot or layout keeps the index of its ad break among the video's breaks; its
 * class is the key, the index its value.
 */
package unnamed;

public final class AdBreakIndexParam implements SlotMetadataEntry {
    public final Integer breakIndex;

    public AdBreakIndexParam(Integer breakIndex) {
        this.breakIndex = breakIndex;
    }

    @Override
    public Object value() {
        return this.breakIndex;
    }
}
