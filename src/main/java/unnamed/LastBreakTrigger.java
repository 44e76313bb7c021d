/*
 * The marker entry a pre-roll slot carries when its break has more than one request slot; its
 * class is the key, and its value is the marker itself (its presence is what it tells).
 */
package unnamed;

public final class LastBreakTrigger implements SlotMetadataEntry {
    @Override
    public Object value() {
        return this;
    }
}
