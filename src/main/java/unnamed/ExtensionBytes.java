/*
 * The serialized logging directives that an element node's logging properties carry, which
 * ElementsInteractionLogger parses again: the bytes of the properties' loggingDirectives (presence
 * bit 2), or null when the properties hold none.
 */
package unnamed;

public final class ExtensionBytes {
    private ExtensionBytes() {
    }

    public static ProtoBytes extract(NodeLoggingData properties) {
        if ((properties.presenceBits & 2) == 0 || properties.loggingDirectives == null) {
            return null;
        }
        return new ProtoBytes(properties.loggingDirectives.toByteArray());
    }
}
