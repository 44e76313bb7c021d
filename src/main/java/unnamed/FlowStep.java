/*
 * One step of a purchase flow: its info (bit 0x1). No file shows its wire number, so the info
 * is field 1.
 */
package unnamed;

public final class FlowStep extends GeneratedMessageLite {
    public static final FlowStep DEFAULT_INSTANCE;
    public int bitField;
    public FlowInfo info;
    private byte memoizedIsInitialized = (byte) 2;

    private FlowStep() {
    }

    static {
        FlowStep instance = new FlowStep();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(FlowStep.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000",
                    new Object[] {"bitField", "info"});
            case NEW_MUTABLE_INSTANCE -> new FlowStep();
            case NEW_BUILDER -> new FlowStepBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(FlowStep.class);
            default -> null;
        };
    }
}
