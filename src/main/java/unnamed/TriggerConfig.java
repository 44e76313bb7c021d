package unnamed;

/**
 * The server config of one ad trigger: its id and flag and a oneof of the trigger's own config
 * (case 12 a SlotIdTriggerConfig, case 17 a MediaTimeRangeTriggerConfig). Its wire numbers are not
 * shown, so the message info lists none.
 */
public final class TriggerConfig extends GeneratedMessageLite {
    public static final TriggerConfig DEFAULT_INSTANCE;
    public String triggerId = "";
    public boolean triggerFlag;
    public int triggerCase;
    public Object trigger;
    private byte memoizedIsInitialized = (byte) 2;

    private TriggerConfig() {
    }

    static {
        TriggerConfig instance = new TriggerConfig();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(TriggerConfig.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new TriggerConfig();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(TriggerConfig.class);
            default -> null;
        };
    }
}
