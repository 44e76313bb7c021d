/*
 * Turns the extension payload an ExtensionPayloadSource finds in an event into the result it adds.
 */
package unnamed;

public interface PayloadConverter {
    Object convert(ExtensionPayloadData payload);
}
