package unnamed;

/**
 * The condition under which a pushed notification renderer may be shown; the NotificationGate
 * of the notification handler decides whether it suppresses the renderer.
 */
public final class NotificationCondition extends GeneratedMessageLite {
    public static final NotificationCondition DEFAULT_INSTANCE;
    public static final NotificationCondition DEFAULT;
    private byte memoizedIsInitialized = (byte) 2;

    private NotificationCondition() {
    }

    static {
        NotificationCondition defaultInstance = new NotificationCondition();
        DEFAULT_INSTANCE = defaultInstance;
        DEFAULT = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(NotificationCondition.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        // The message info holds no field: the code shows no field numbers, so every field is
        // kept as an unknown field.
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case NEW_MUTABLE_INSTANCE -> new NotificationCondition();
            case NEW_BUILDER -> new NotificationConditionBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(NotificationCondition.class);
            default -> null;
        };
    }
}
