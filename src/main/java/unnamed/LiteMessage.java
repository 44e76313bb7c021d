/*
 * A second name for GeneratedMessageLite, under which some generated messages are typed and its
 * static helpers (checkIsLite, parseFrom, mutableCopy) are called.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;

public abstract class LiteMessage extends GeneratedMessageLite {
    /** Parses a buffer as the callers that catch the app's ProtoParseException do. */
    public static com.google.protobuf.GeneratedMessageLite parseFrom(
            com.google.protobuf.GeneratedMessageLite defaultInstance, ByteBuffer data, ExtensionRegistryLite registry)
            throws ProtoParseException {
        try {
            return GeneratedMessageLite.parseFrom(defaultInstance, data, registry);
        } catch (InvalidProtocolBufferException e) {
            throw new ProtoParseException(e);
        }
    }
}
