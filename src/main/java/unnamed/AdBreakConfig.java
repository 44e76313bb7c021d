/*
 * The ad break config of a player response: a oneof whose case 156617590 holds the AdBreakSchedule
 * (oneofValue), as InstreamSlotBuilder reads it. No file parses it, so its fields are kept unknown
 * to the schema.
 */
package unnamed;

public final class AdBreakConfig extends GeneratedMessageLite {
    public static final AdBreakConfig DEFAULT_INSTANCE;
    public int oneofCase;
    public Object oneofValue;
    private byte memoizedIsInitialized = (byte) 2;

    private AdBreakConfig() {
    }

    static {
        AdBreakConfig instance = new AdBreakConfig();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(AdBreakConfig.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new AdBreakConfig();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(AdBreakConfig.class);
            default -> null;
        };
    }
}
