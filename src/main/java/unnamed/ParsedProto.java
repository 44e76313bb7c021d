package unnamed;

import com.google.protobuf.MessageLite;

/**
 * A response body parsed into its message.
 */
public final class ParsedProto {
    public final MessageLite message;

    public ParsedProto(MessageLite message) {
        this.message = message;
    }
}
