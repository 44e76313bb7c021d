/*
 * The interaction logging data of an element node (EXTENSION of its ElementNodeProperties), as
 * TouchEventHandler2 reads it: whether every touch of the node is logged (logAllTouches) and the
 * node's visual element data (elementData, whose client data may ask for its touches). No file
 * shows the wire numbers: the extension is 2 (NodeLoggingData holds 1), and of its fields only
 * logAllTouches goes on the wire, as 2 (elementData, 1 in the order its user names them, is a
 * plain object kept in memory).
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class InteractionLoggingExtension extends GeneratedMessageLite {
    public static final InteractionLoggingExtension DEFAULT;
    public static final InteractionLoggingExtension DEFAULT_INSTANCE;
    public static final com.google.protobuf.GeneratedMessageLite.GeneratedExtension EXTENSION;
    public int presenceBits;
    public VisualElementData elementData;
    public boolean logAllTouches;
    private byte memoizedIsInitialized = (byte) 2;

    private InteractionLoggingExtension() {
    }

    static {
        InteractionLoggingExtension instance = new InteractionLoggingExtension();
        DEFAULT = instance;
        DEFAULT_INSTANCE = instance;
        EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(ElementNodeProperties.DEFAULT, instance,
                instance, null, 2, WireFormat.FieldType.MESSAGE, InteractionLoggingExtension.class);
        GeneratedMessageLite.registerDefaultInstance(InteractionLoggingExtension.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT, "\u0001\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0000\u0002\u1007\u0000",
                    new Object[]{"presenceBits", "logAllTouches"});
            case NEW_MUTABLE_INSTANCE -> new InteractionLoggingExtension();
            case NEW_BUILDER -> new InteractionLoggingExtensionBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT;
            case GET_PARSER -> getParserForClass(InteractionLoggingExtension.class);
            default -> null;
        };
    }
}
