/*
 * The codec MetadataHandlerImpl hands a section's payload to: its encoder turns the payload into
 * the bytes the dialog presenter shows.
 */
package unnamed;

public final class ExtensionCodec {
    public final MessageEncoder encoder = new MessageEncoder();
}
