/*
 * A message that carries extensions and sits in message fields of Header, Frame and Route (their
 * message info checks it for initialization, as it does for extendable messages). No file reads or
 * sets a field of its own, so its message info lists none and parsing keeps them as unknown fields.
 */
package unnamed;

public final class Payload extends ExtendableMessage {
    public static final Payload DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = (byte) 2;

    private Payload() {
    }

    static {
        Payload instance = new Payload();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(Payload.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case NEW_MUTABLE_INSTANCE -> new Payload();
            case NEW_BUILDER -> new ExtendableBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> GeneratedMessageLite.getParserForClass(Payload.class);
            default -> null;
        };
    }
}
