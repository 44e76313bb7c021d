package unnamed;

/**
 * The logging data of an ad layout, as its layout metadata or engagement panels carry it. No file
 * reads a field of it, so the message info lists none and parsing keeps every field as an unknown
 * one.
 */
public final class AdLayoutLoggingData extends GeneratedMessageLite {
    public static final AdLayoutLoggingData DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = (byte) 2;

    private AdLayoutLoggingData() {
    }

    static {
        AdLayoutLoggingData instance = new AdLayoutLoggingData();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(AdLayoutLoggingData.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new AdLayoutLoggingData();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(AdLayoutLoggingData.class);
            default -> null;
        };
    }
}
