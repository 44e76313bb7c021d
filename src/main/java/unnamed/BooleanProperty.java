/*
 * The flag metadata entry of a below-player immersive slot (InstreamSlotBuilder sets it false);
 * its class is the key, the flag its value.
 */
package unnamed;

public final class BooleanProperty implements SlotMetadataEntry {
    public final Boolean flag;

    public BooleanProperty(Boolean flag) {
        this.flag = flag;
    }

    @Override
    public Object value() {
        return this.flag;
    }
}
