/*
 * The metadata entry that marks a slot derived from another one (AdSlotFactory.withAdditionalTriggers);
 * its class is the key, and its value is true.
 */
package unnamed;

public final class DerivedSlotParam implements SlotMetadataEntry {
    @Override
    public Object value() {
        return Boolean.TRUE;
    }
}
