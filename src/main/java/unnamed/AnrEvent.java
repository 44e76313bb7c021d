package unnamed;

/**
 * One ANR as written to a termination journal and read back by AnrJournalFiles. No file reads or
 * sets a field of it, so the message info lists none and parsing keeps every field as an unknown
 * one.
 */
public final class AnrEvent extends GeneratedMessageLite {
    public static final AnrEvent DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = (byte) 2;

    private AnrEvent() {
    }

    static {
        AnrEvent instance = new AnrEvent();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(AnrEvent.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new AnrEvent();
            case NEW_BUILDER -> new AnrEventBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(AnrEvent.class);
            default -> null;
        };
    }
}
