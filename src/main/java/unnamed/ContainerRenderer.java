/*
 * A container of a response's items (ContainerItem: each holds a sheet, an action or a button),
 * as ResponseExtractor.collectItems reads it; it is also the container extension of a command. No
 * file shows the wire numbers: items is field 1, and the extension is number 1 of CommandMessage.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.WireFormat;

public final class ContainerRenderer extends GeneratedMessageLite {
    public static final ContainerRenderer DEFAULT_INSTANCE;
    public static final GeneratedExtension EXTENSION;
    public Internal.ProtobufList items = emptyProtobufList();
    private byte memoizedIsInitialized = (byte) 2;

    private ContainerRenderer() {
    }

    static {
        ContainerRenderer instance = new ContainerRenderer();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ContainerRenderer.class, instance);
        EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(CommandMessage.DEFAULT_INSTANCE, instance,
                instance, null, 1, WireFormat.FieldType.MESSAGE, ContainerRenderer.class);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b",
                    new Object[] {"items", ContainerItem.class});
            case NEW_MUTABLE_INSTANCE -> new ContainerRenderer();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ContainerRenderer.class);
            default -> null;
        };
    }
}
