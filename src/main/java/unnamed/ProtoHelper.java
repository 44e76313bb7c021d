/*
 * Proto helpers of the interaction logger: toBytes is a message's wire form as a byte string
 * (null for a null message).
 */
package unnamed;

import com.google.protobuf.MessageLite;

public final class ProtoHelper {
    private ProtoHelper() {
    }

    public static ImmutableByteString toBytes(MessageLite message) {
        return message == null ? null : new ImmutableByteString(message.toByteArray());
    }
}
