package unnamed;

/**
 * An Elements update request; the update it carries sits in its extensions (FrameworkUpdateTransport).
 * The message runtime knows it only by its default instance.
 */
public final class UpdateRequest extends ExtendableMessage {
    public static final UpdateRequest DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = (byte) 2;

    private UpdateRequest() {
    }

    static {
        UpdateRequest instance = new UpdateRequest();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(UpdateRequest.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new UpdateRequest();
            case NEW_BUILDER -> new ExtendableBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> GeneratedMessageLite.getParserForClass(UpdateRequest.class);
            default -> null;
        };
    }
}
