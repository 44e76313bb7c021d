package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * The message base class of the shrunk protobuf-lite runtime, the shrunk name of
 * {@link unnamed.GeneratedMessageLite}: the library builds, parses and writes these messages from
 * the message info that {@link #dynamicMethod(bcqh, Object, Object)} hands it. The static helpers
 * added here are the ones the shrunk callers reach through this class with the shrunk types.
 */
public abstract class bcqi extends unnamed.GeneratedMessageLite {
    /** Answers one operation of {@link bcqh}; the library's operations map to it by ordinal. */
    protected abstract Object dynamicMethod(bcqh method, Object arg0, Object arg1);

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        return dynamicMethod(bcqh.values()[method.ordinal()], arg0, arg1);
    }

    /** The extension itself, once it is known to be one of this runtime's extensions. */
    public static bcqg checkIsLite(bcqg extension) {
        return extension;
    }

    /** Parses {@code bytes} as a message of the default instance's type. */
    public static bcqi parseFrom(bcqi defaultInstance, bcox bytes, ExtensionRegistryLite registry)
            throws bcra {
        return parse(defaultInstance, bytes.toByteArray(), registry);
    }

    /**
     * Parses {@code bytes} as a message of the default instance's type, for a message of the app's
     * other message base (such as ProtobufListMessage, an ExtensionUtil).
     */
    public static unnamed.GeneratedMessageLite parseFrom(unnamed.GeneratedMessageLite defaultInstance, bcox bytes,
            ExtensionRegistryLite registry) throws bcra {
        try {
            return (unnamed.GeneratedMessageLite) defaultInstance.getParserForType().parseFrom(bytes.toByteArray(), registry);
        } catch (bcra e) {
            throw e;
        } catch (InvalidProtocolBufferException e) {
            throw new bcra(e);
        }
    }

    /** Parses {@code bytes} as a message of the default instance's type. */
    public static bcqi parseFrom(bcqi defaultInstance, byte[] bytes) throws bcra {
        return parse(defaultInstance, bytes, ExtensionRegistryLite.getEmptyRegistry());
    }

    /** Parses {@code bytes} as a message of the default instance's type. */
    public static bcqi parseFrom(bcqi defaultInstance, byte[] bytes, ExtensionRegistryLite registry)
            throws bcra {
        return parse(defaultInstance, bytes, registry);
    }

    private static bcqi parse(bcqi defaultInstance, byte[] bytes, ExtensionRegistryLite registry)
            throws bcra {
        try {
            return (bcqi) defaultInstance.getParserForType().parseFrom(bytes, registry);
        } catch (bcra e) {
            throw e;
        } catch (InvalidProtocolBufferException e) {
            throw new bcra(e);
        }
    }

    /** A mutable copy of a repeated field that is not modifiable (c() is false), to add to. */
    public static bcqu mutableCopy(bcqu list) {
        int size = list.size();
        return ((ProtoList) list).mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }
}
