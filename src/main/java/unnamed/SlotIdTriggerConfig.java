package unnamed;

/**
 * The config of a trigger that names another slot by its id. Its wire numbers are not shown, so the
 * message info lists none.
 */
public final class SlotIdTriggerConfig extends GeneratedMessageLite {
    public static final SlotIdTriggerConfig DEFAULT_INSTANCE;
    public String slotId = "";
    private byte memoizedIsInitialized = (byte) 2;

    private SlotIdTriggerConfig() {
    }

    static {
        SlotIdTriggerConfig instance = new SlotIdTriggerConfig();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(SlotIdTriggerConfig.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new SlotIdTriggerConfig();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(SlotIdTriggerConfig.class);
            default -> null;
        };
    }
}
