/*
 * Reads the parts of a cloud message that the push handler needs as numbers.
 */
package unnamed;

public final class PushMessageParser {
    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_DATA = 1;
    public static final int TYPE_DELETED_MESSAGES = 2;
    public static final int TYPE_SEND_EVENT = 3;
    public static final int TYPE_SEND_ERROR = 4;

    private PushMessageParser() {
    }

    /**
     * The type of a message from its message_type: none (or "gcm") is a data message; the
     * messaging service's other types get their own numbers, and any other value is unknown.
     */
    public static int parseType(String messageType) {
        if (messageType == null || "gcm".equals(messageType)) {
            return TYPE_DATA;
        }
        switch (messageType) {
            case "deleted_messages":
                return TYPE_DELETED_MESSAGES;
            case "send_event":
                return TYPE_SEND_EVENT;
            case "send_error":
                return TYPE_SEND_ERROR;
            default:
                return TYPE_UNKNOWN;
        }
    }
}
