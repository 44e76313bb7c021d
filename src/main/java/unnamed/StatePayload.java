package unnamed;

/**
 * The payload of a StateMessage under its oneof case 2 (GateStreamBinder builds one around the
 * default payload when it is loaded). No file reads or sets a field of it.
 */
public final class StatePayload extends GeneratedMessageLite {
    public static final StatePayload defaultInstance;
    private byte memoizedIsInitialized = (byte) 2;

    private StatePayload() {
    }

    static {
        StatePayload instance = new StatePayload();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(StatePayload.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(defaultInstance, "\u0000\u0000", null);
            case NEW_MUTABLE_INSTANCE -> new StatePayload();
            case NEW_BUILDER -> new MessageBuilder(defaultInstance) {
            };
            case GET_DEFAULT_INSTANCE -> defaultInstance;
            case GET_PARSER -> getParserForClass(StatePayload.class);
            default -> null;
        };
    }
}
