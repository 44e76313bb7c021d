/*
 * The metadata entry under which a slot keeps the extension data of its watch next response; its
 * class is the key, the data its value.
 */
package unnamed;

public final class ExtensionDataMetadata implements SlotMetadataEntry {
    public final WatchNextExtensionData extensionData;

    public ExtensionDataMetadata(WatchNextExtensionData extensionData) {
        this.extensionData = extensionData;
    }

    @Override
    public Object value() {
        return this.extensionData;
    }
}
