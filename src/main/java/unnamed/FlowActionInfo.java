/*
 * The detail of a logged purchase flow action (FlowAction kind 47): the flow request with its event
 * (has-bit 0x40000000, as PurchaseFlowLogHelper sets it). No file shows its wire number or its other
 * fields, so the request is field 1.
 */
package unnamed;

public final class FlowActionInfo extends GeneratedMessageLite {
    public static final FlowActionInfo DEFAULT_INSTANCE;
    public int bitField;
    public PurchaseRequestProto flowRequest;
    private byte memoizedIsInitialized = (byte) 2;

    private FlowActionInfo() {
    }

    static {
        FlowActionInfo instance = new FlowActionInfo();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(FlowActionInfo.class, instance);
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
                    "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u001e",
                    new Object[] {"bitField", "flowRequest"});
            case NEW_MUTABLE_INSTANCE -> new FlowActionInfo();
            case NEW_BUILDER -> new FlowActionInfoBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(FlowActionInfo.class);
            default -> null;
        };
    }
}
