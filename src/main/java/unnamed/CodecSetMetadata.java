/*
 * The metadata entry under which a slot keeps a map of its layout's values (empty for the immersive
 * below-player slot); its class is the key, the map its value.
 */
package unnamed;

public final class CodecSetMetadata implements SlotMetadataEntry {
    public final CodecSet values;

    public CodecSetMetadata(CodecSet values) {
        this.values = values;
    }

    @Override
    public Object value() {
        return this.values;
    }
}
