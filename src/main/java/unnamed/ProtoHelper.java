/*
 * Proto helpers of the interaction logger: toBytes is a message's wire form as a byte string
 * (null for a null message).
 */
package unnamed;

import com.google.protobuf.MessageLite;

public final class ProtoHelper {
    private ProtoHelper() {
    }

    public static bcox toBytes(MessageLite message) {
        return message == null ? null : new bcox(message.toByteArray());
    }
}
