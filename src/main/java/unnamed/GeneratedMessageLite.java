/*
 * The app's name for protobuf-javalite's com.google.protobuf.GeneratedMessageLite. The generated
 * messages extend it and reach its nested Builder, ExtendableMessage, ExtendableBuilder,
 * GeneratedExtension and MethodToInvoke types through it. It adds, as public statics, the helpers
 * the callers reach from outside the message classes: the parser for a message class, the lite
 * check of an extension, parsing and the mutable copy of a repeated field.
 */
package unnamed;

import com.google.protobuf.ExtensionLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class GeneratedMessageLite extends com.google.protobuf.GeneratedMessageLite {

    /** Default instances by message class, as registered from each message's static block. */
    private static final Map<Class<?>, com.google.protobuf.GeneratedMessageLite> defaultInstances =
            new ConcurrentHashMap<>();

    /**
     * The library's isInitialized() asks GET_MEMOIZED_IS_INITIALIZED through this overload. Messages
     * that keep no memo answer it null; for them, answer "not known" (2), so the library checks the
     * message by its schema.
     */
    @Override
    protected Object dynamicMethod(MethodToInvoke method) {
        Object result = super.dynamicMethod(method);
        return result == null && method == MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED ? (Object) (byte) 2 : result;
    }

    /** Registers the shared default instance of a message class, in the library and here. */
    public static <T extends com.google.protobuf.GeneratedMessageLite<?, ?>> void registerDefaultInstance(Class<T> clazz, T defaultInstance) {
        defaultInstances.put(clazz, defaultInstance);
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(clazz, defaultInstance);
    }

    /**
     * The parser of a message class whose default instance was registered. A class not yet
     * initialized registers it now, as the library does.
     */
    public static Parser getParserForClass(Class clazz) {
        com.google.protobuf.GeneratedMessageLite defaultInstance = defaultInstances.get(clazz);
        if (defaultInstance == null) {
            try {
                Class.forName(clazz.getName(), true, clazz.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            defaultInstance = defaultInstances.get(clazz);
        }
        if (defaultInstance == null) {
            throw new IllegalStateException("No default instance registered for " + clazz.getName());
        }
        return new DefaultInstanceBasedParser(defaultInstance);
    }

    /** Returns the extension as the lite GeneratedExtension it must be. */
    public static GeneratedExtension checkIsLite(ExtensionLite extension) {
        if (!(extension instanceof GeneratedExtension)) {
            throw new IllegalArgumentException("Expected a lite extension.");
        }
        return (GeneratedExtension) extension;
    }

    public static com.google.protobuf.GeneratedMessageLite parseFrom(
            com.google.protobuf.GeneratedMessageLite defaultInstance, byte[] data, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(defaultInstance, data, registry);
    }

    public static com.google.protobuf.GeneratedMessageLite parseFrom(
            com.google.protobuf.GeneratedMessageLite defaultInstance, ByteBuffer data, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(defaultInstance, data, registry);
    }

    /** The shared empty, immutable repeated field. */
    public static Internal.ProtobufList emptyProtobufList() {
        return com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }

    public static Internal.ProtobufList mutableCopy(Internal.ProtobufList list) {
        return com.google.protobuf.GeneratedMessageLite.mutableCopy(list);
    }

    /** The mutable copy of the app's repeated field, with room to grow. */
    public static ProtoList mutableCopy(ProtoList list) {
        int size = list.size();
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    /** The library's shared empty int list, for the app's messages that are not library messages. */
    public static Internal.IntList emptyIntList() {
        return com.google.protobuf.GeneratedMessageLite.emptyIntList();
    }

    public static Internal.IntList mutableCopy(Internal.IntList list) {
        return com.google.protobuf.GeneratedMessageLite.mutableCopy(list);
    }

    public static Internal.LongList mutableCopy(Internal.LongList list) {
        return com.google.protobuf.GeneratedMessageLite.mutableCopy(list);
    }

    public static Internal.FloatList mutableCopy(Internal.FloatList list) {
        return com.google.protobuf.GeneratedMessageLite.mutableCopy(list);
    }

    public static Internal.DoubleList mutableCopy(Internal.DoubleList list) {
        return com.google.protobuf.GeneratedMessageLite.mutableCopy(list);
    }

    public static Internal.BooleanList mutableCopy(Internal.BooleanList list) {
        return com.google.protobuf.GeneratedMessageLite.mutableCopy(list);
    }
}
