/*
 * The actions a query or fetch of entities returns (ActionExecutor.mergeActions): each item is an
 * action whose entity key names the action of the batch it belongs to. No file shows the wire
 * number; items is field 1.
 */
package unnamed;

public final class ActionSet extends GeneratedMessageLite {
    public static final ActionSet DEFAULT_INSTANCE;
    public com.google.protobuf.Internal.ProtobufList items = emptyProtobufList();
    private byte memoizedIsInitialized = (byte) 2;

    private ActionSet() {
    }

    static {
        ActionSet instance = new ActionSet();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ActionSet.class, instance);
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
                    "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b",
                    new Object[] {"items", ActionItem.class});
            case NEW_MUTABLE_INSTANCE -> new ActionSet();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ActionSet.class);
            default -> null;
        };
    }
}
