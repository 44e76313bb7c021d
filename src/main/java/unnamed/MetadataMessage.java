/*
 * The message the platypus metadata store keeps: opaque bytes (ByteString values) by video id.
 * Its wire layout is not known here, so it is held as a plain value and no schema is written
 * for it. toBuilder starts a builder from it.
 */
package unnamed;

public final class MetadataMessage {
    public static final MetadataMessage DEFAULT_INSTANCE = new MetadataMessage();

    public StringMap opaqueMetadata = StringMap.EMPTY;

    public MetadataMessageBuilder toBuilder() {
        return new MetadataMessageBuilder(this);
    }
}
