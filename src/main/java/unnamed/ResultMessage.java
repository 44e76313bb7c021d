/*
 * The result a response model holds: the command extension 49399797 (the number under which the
 * tree's extension registry lists it), or the payload of a browse or search response envelope of
 * type 49399797. Its entries (ResultEntry) and its container of items (ContainerRenderer), which
 * ResultWrapper exposes as items. No file shows their wire numbers: entries is field 1, container
 * field 2.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.WireFormat;

public final class ResultMessage extends GeneratedMessageLite {
    public static final ResultMessage DEFAULT_INSTANCE;
    public static final GeneratedExtension EXTENSION;
    public Internal.ProtobufList entries = emptyProtobufList();
    public ContainerRenderer container;
    private byte memoizedIsInitialized = (byte) 2;

    private ResultMessage() {
    }

    static {
        ResultMessage instance = new ResultMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ResultMessage.class, instance);
        EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(CommandMessage.DEFAULT_INSTANCE, instance,
                instance, null, 49399797, WireFormat.FieldType.MESSAGE, ResultMessage.class);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\t",
                    new Object[] {"entries", ResultEntry.class, "container"});
            case NEW_MUTABLE_INSTANCE -> new ResultMessage();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ResultMessage.class);
            default -> null;
        };
    }
}
