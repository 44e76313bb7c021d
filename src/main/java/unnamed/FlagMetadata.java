/*
 * The metadata entry under which a slot keeps a flag the watch next slot builder sets (true); its class is
 * the key, the flag its value; nothing reads it.
 */
package unnamed;

public final class FlagMetadata implements SlotMetadataEntry {
    public final Boolean flag;

    public FlagMetadata(Boolean flag) {
        this.flag = flag;
    }

    @Override
    public Object value() {
        return this.flag;
    }
}
