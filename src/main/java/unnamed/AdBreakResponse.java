package unnamed;

/**
 * The ad break response message of an AdBreakResponseModel; under presence bit 0x80 it carries the
 * tracking params. Its wire numbers are not shown, so the message info lists none.
 */
public final class AdBreakResponse extends GeneratedMessageLite {
    public static final AdBreakResponse DEFAULT_INSTANCE;
    public int bitField0;
    public ByteString trackingParams;
    private byte memoizedIsInitialized = (byte) 2;

    private AdBreakResponse() {
    }

    static {
        AdBreakResponse instance = new AdBreakResponse();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(AdBreakResponse.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new AdBreakResponse();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(AdBreakResponse.class);
            default -> null;
        };
    }
}
