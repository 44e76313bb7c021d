/*
 * The logging data of an element node (EXTENSION of its ElementNodeProperties): its logging info.
 * ElementsInteractionLogger reads it as the node's logging properties, whose loggingDirectives (presence
 * bit 2) say where its element goes and what it logs.
 * No file shows the wire numbers, so the fields are numbered in the order their users name them: loggingInfo is 1,
 * loggingDirectives 2.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class NodeLoggingData extends GeneratedMessageLite {
    public static final NodeLoggingData DEFAULT;
    public static final NodeLoggingData DEFAULT_INSTANCE;
    public static final com.google.protobuf.GeneratedMessageLite.GeneratedExtension EXTENSION;
    public int presenceBits;
    public LoggingInfo loggingInfo;
    public LoggingDirectives loggingDirectives;
    private byte memoizedIsInitialized = (byte) 2;

    private NodeLoggingData() {
    }

    static {
        NodeLoggingData instance = new NodeLoggingData();
        DEFAULT = instance;
        DEFAULT_INSTANCE = instance;
        EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(ElementNodeProperties.DEFAULT, instance,
                instance, null, 1, WireFormat.FieldType.MESSAGE, NodeLoggingData.class);
        GeneratedMessageLite.registerDefaultInstance(NodeLoggingData.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001",
                    new Object[]{"presenceBits", "loggingInfo", "loggingDirectives"});
            case NEW_MUTABLE_INSTANCE -> new NodeLoggingData();
            case NEW_BUILDER -> new NodeLoggingDataBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT;
            case GET_PARSER -> getParserForClass(NodeLoggingData.class);
            default -> null;
        };
    }
}
