package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * The message base class of the app's protobuf-lite runtime, a {@link unnamed.GeneratedMessageLite}
 * that answers {@link MessageOperation}s: the library builds, parses and writes these messages from
 * the message info that {@link #dynamicMethod(MessageOperation, Object, Object)} hands it. The static helpers
 * added here are the ones the callers reach through this class with the runtime's types.
 */
public abstract class RuntimeMessage extends unnamed.GeneratedMessageLite {
    /** Answers one operation of {@link MessageOperation}; the library's operations map to it by ordinal. */
    protected abstract Object dynamicMethod(MessageOperation method, Object arg0, Object arg1);

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        return dynamicMethod(MessageOperation.values()[method.ordinal()], arg0, arg1);
    }

    /** The extension itself, once it is known to be one of this runtime's extensions. */
    public static RuntimeExtension checkIsLite(RuntimeExtension extension) {
        return extension;
    }

    /** Parses {@code bytes} as a message of the default instance's type. */
    public static RuntimeMessage parseFrom(RuntimeMessage defaultInstance, ImmutableByteString bytes, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return parse(defaultInstance, bytes.toByteArray(), registry);
    }

    /**
     * Parses {@code bytes} as a message of the default instance's type, for a message of the app's
     * other message base (such as ProtobufListMessage, an ExtensionUtil).
     */
    public static unnamed.GeneratedMessageLite parseFrom(unnamed.GeneratedMessageLite defaultInstance, ImmutableByteString bytes,
            ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return (unnamed.GeneratedMessageLite) defaultInstance.getParserForType().parseFrom(bytes.toByteArray(), registry);
    }

    /** Parses {@code bytes} as a message of the default instance's type. */
    public static RuntimeMessage parseFrom(RuntimeMessage defaultInstance, byte[] bytes) throws InvalidProtocolBufferException {
        return parse(defaultInstance, bytes, ExtensionRegistryLite.getEmptyRegistry());
    }

    /** Parses {@code bytes} as a message of the default instance's type. */
    public static RuntimeMessage parseFrom(RuntimeMessage defaultInstance, byte[] bytes, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return parse(defaultInstance, bytes, registry);
    }

    private static RuntimeMessage parse(RuntimeMessage defaultInstance, byte[] bytes, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return (RuntimeMessage) defaultInstance.getParserForType().parseFrom(bytes, registry);
    }

    /** A mutable copy of a repeated field that is not modifiable (c() is false), to add to. */
    public static RepeatedFieldList mutableCopy(RepeatedFieldList list) {
        int size = list.size();
        return ((ProtoList) list).mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }
}
