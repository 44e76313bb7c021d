/*
 * Describes an extension of the native elements messages (ExtensionDescriptor) under the name a
 * template's metadata is read by: its field number, native handle, mini table and the wrapper of
 * its message. NodeExtensions gives them.
 */
package unnamed;

public abstract class ExtensionId extends ExtensionDescriptor {
    protected ExtensionId(int number, Class messageClass, BufferParser2 parser) {
        super(number, messageClass, parser);
    }
}
