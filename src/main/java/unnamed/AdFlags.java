package unnamed;

/**
 * The flags of an ad config: enabled says whether the ad path applies when the config's type does
 * not decide it. The code gives no wire numbers for its fields, so the message info lists none and
 * parsing keeps every field as an unknown one.
 */
public final class AdFlags extends GeneratedMessageLite {
    public static final AdFlags DEFAULT_INSTANCE;
    public static final AdFlags DEFAULT;
    public static final AdFlags defaultInstance;
    public boolean enabled;
    private byte memoizedIsInitialized = (byte) 2;

    private AdFlags() {
    }

    static {
        AdFlags instance = new AdFlags();
        DEFAULT_INSTANCE = instance;
        DEFAULT = instance;
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(AdFlags.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new AdFlags();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(AdFlags.class);
            default -> null;
        };
    }
}
