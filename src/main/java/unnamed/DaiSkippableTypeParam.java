/*
 * The metadata entry under which a slot or layout keeps how its server-stitched ads may be skipped; its class is
 * the key, the skippable type its value.
 */
package unnamed;

public final class DaiSkippableTypeParam implements SlotMetadataEntry {
    public final DaiSkippableType skippableType;

    public DaiSkippableTypeParam(DaiSkippableType skippableType) {
        this.skippableType = skippableType;
    }

    @Override
    public Object value() {
        return this.skippableType;
    }
}
