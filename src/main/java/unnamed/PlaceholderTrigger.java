/*
 * The metadata entry that marks a Watch While slot as a placeholder, to be filled when its break
 * comes; it holds nothing (its value is itself).
 */
package unnamed;

public final class PlaceholderTrigger implements SlotMetadataEntry {
    @Override
    public Object value() {
        return this;
    }
}
