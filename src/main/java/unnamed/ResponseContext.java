package unnamed;

/**
 * The response context of an InnerTube reply, which the RPC extractors hand on and the watch parts
 * receive. No file reads a field of it, so the message info lists none and parsing keeps every
 * field as an unknown one.
 */
public final class ResponseContext extends GeneratedMessageLite {
    public static final ResponseContext DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = (byte) 2;

    private ResponseContext() {
    }

    static {
        ResponseContext instance = new ResponseContext();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ResponseContext.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case NEW_MUTABLE_INSTANCE -> new ResponseContext();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ResponseContext.class);
            default -> null;
        };
    }
}
