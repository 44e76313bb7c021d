package unnamed;

/**
 * The config of a media-time-range trigger: start and end offsets in ms (each used as given when
 * its presence bit, 1 or 2, is set; an end of -1 keeps the computed end), whether it matches on
 * entry, and its time range options. Its wire numbers are not shown, so the message info lists
 * none.
 */
public final class MediaTimeRangeTriggerConfig extends GeneratedMessageLite {
    public static final MediaTimeRangeTriggerConfig DEFAULT_INSTANCE;
    public int bitField0;
    public long startOffsetMs;
    public long endOffsetMs;
    public boolean matchOnEntry;
    public TimeRangeOptions options;
    private byte memoizedIsInitialized = (byte) 2;

    private MediaTimeRangeTriggerConfig() {
    }

    static {
        MediaTimeRangeTriggerConfig instance = new MediaTimeRangeTriggerConfig();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(MediaTimeRangeTriggerConfig.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new MediaTimeRangeTriggerConfig();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(MediaTimeRangeTriggerConfig.class);
            default -> null;
        };
    }
}
