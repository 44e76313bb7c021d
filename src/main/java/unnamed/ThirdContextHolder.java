package unnamed;

/**
 * The reply of the account settings client's third request (the one ThirdRequestMessage asks):
 * its response context, which ThirdInnertubeContextExtractor reads. No job reads the reply yet, so
 * the message info lists no field and the context stays unset.
 */
public final class ThirdContextHolder extends GeneratedMessageLite {
    public static final ThirdContextHolder DEFAULT_INSTANCE;
    public ResponseContext context;
    private byte memoizedIsInitialized = (byte) 2;

    private ThirdContextHolder() {
    }

    static {
        ThirdContextHolder instance = new ThirdContextHolder();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ThirdContextHolder.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new ThirdContextHolder();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ThirdContextHolder.class);
            default -> null;
        };
    }
}
