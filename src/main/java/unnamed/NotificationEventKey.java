/*
 * The key a notification's payload is unpacked with into a NotificationEvent
 * (ChimeThreadPayloadExtractor.unpackPayload): the event's type name and parser. No file shows the
 * event's protobuf type name, so a payload is matched by the message's own class name.
 */
package unnamed;

public final class NotificationEventKey {
    public static final PayloadTypeKey INSTANCE =
            new PayloadTypeKey(NotificationEvent.class.getName(), NotificationEvent.DEFAULT_INSTANCE.getParserForType());

    private NotificationEventKey() {
    }
}
