package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

public final class ProtoParser implements Parser {
    /**
     * The parser registered for the app's response messages, which their readers ask before
     * parsing with the message's own parser (OfflinePlayerLoader); null while none is registered,
     * as nothing in the tree registers one.
     */
    public static ProtoParser instance;

    @Override
    public Object parse(Object obj) throws InvalidProtocolBufferException {
        // The input must be a byte[], and anything else throws ClassCastException.
        return (IntListMessage) GeneratedMessageLite.parseFrom(IntListMessage.defaultInstance, (byte[]) obj, ExtensionRegistryLite.getEmptyRegistry());
    }

    /** The message of defaultMessage's type that bytes hold; bytes that don't parse fail with IllegalArgumentException. */
    public MessageLite parse(byte[] bytes, MessageLite defaultMessage) {
        try {
            return defaultMessage.getParserForType().parseFrom(bytes, ExtensionRegistryLite.getEmptyRegistry());
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
