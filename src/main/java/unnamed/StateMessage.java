package unnamed;

/**
 * A state message whose one field is a oneof: payloadCase says which value payload holds (2 a
 * StatePayload, the only case a file sets, in GateStreamBinder's static block). No file sends or
 * parses it, so its message info holds no field and the payload is kept as an unknown field.
 */
public final class StateMessage extends GeneratedMessageLite {
    public static final StateMessage defaultInstance;
    public int payloadCase;
    public Object payload;
    private byte memoizedIsInitialized = (byte) 2;

    private StateMessage() {
    }

    static {
        StateMessage instance = new StateMessage();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(StateMessage.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new StateMessage();
            case NEW_BUILDER -> new StateMessageBuilder();
            case GET_DEFAULT_INSTANCE -> defaultInstance;
            case GET_PARSER -> getParserForClass(StateMessage.class);
            default -> null;
        };
    }
}
