/*
 * The metadata entry under which an ad slot keeps its ad extension message; its class is the key,
 * the message its value.
 */
package unnamed;

public final class AdExtensionKey implements SlotMetadataEntry {
    public final AdExtensionMessage extensionMessage;

    public AdExtensionKey(AdExtensionMessage extensionMessage) {
        this.extensionMessage = extensionMessage;
    }

    @Override
    public Object value() {
        return this.extensionMessage;
    }
}
