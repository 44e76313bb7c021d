/*
 * A purchase flow event: the step it records (bit 0x1), which PurchaseFlowLogHelper attaches to the
 * flow request it logs. No file shows its wire number, so the step is field 1.
 */
package unnamed;

public final class FlowEvent extends GeneratedMessageLite {
    public static final FlowEvent DEFAULT_INSTANCE;
    public int bitField;
    public FlowStep step;
    private byte memoizedIsInitialized = (byte) 2;

    private FlowEvent() {
    }

    static {
        FlowEvent instance = new FlowEvent();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(FlowEvent.class, instance);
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
                    new Object[] {"bitField", "step"});
            case NEW_MUTABLE_INSTANCE -> new FlowEvent();
            case NEW_BUILDER -> new FlowEventBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(FlowEvent.class);
            default -> null;
        };
    }
}
