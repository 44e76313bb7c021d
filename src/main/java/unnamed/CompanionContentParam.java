/*
 * The metadata entry under which a slot or layout keeps the companion ad it shows; its class is the key, the
 * companion content its value.
 */
package unnamed;

public final class CompanionContentParam implements SlotMetadataEntry {
    public final CompanionContent companionContent;

    public CompanionContentParam(CompanionContent companionContent) {
        this.companionContent = companionContent;
    }

    @Override
    public Object value() {
        return this.companionContent;
    }
}
