package unnamed;

/**
 * The options of a media-time-range trigger, as its config carries them; DEFAULT when the config
 * has none. No file reads a field of it, so the message info lists none.
 */
public final class TimeRangeOptions extends GeneratedMessageLite {
    public static final TimeRangeOptions DEFAULT_INSTANCE;
    public static final TimeRangeOptions DEFAULT;
    private byte memoizedIsInitialized = (byte) 2;

    private TimeRangeOptions() {
    }

    static {
        TimeRangeOptions instance = new TimeRangeOptions();
        DEFAULT_INSTANCE = instance;
        DEFAULT = instance;
        GeneratedMessageLite.registerDefaultInstance(TimeRangeOptions.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new TimeRangeOptions();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(TimeRangeOptions.class);
            default -> null;
        };
    }
}
