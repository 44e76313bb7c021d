/*
 * The request of a purchase flow, which the buy flow's handlers carry to PaymentResultReceiver for
 * the flow's error log, and which PurchaseFlowLogHelper logs with an event attached (bit 0x2; the
 * bit 0x1 field shows in no file). No file shows its wire numbers, so the event is field 1.
 */
package unnamed;

public final class PurchaseRequestProto extends GeneratedMessageLite {
    public static final PurchaseRequestProto DEFAULT_INSTANCE;
    public int bitField;
    public FlowEvent event;
    private byte memoizedIsInitialized = (byte) 2;

    private PurchaseRequestProto() {
    }

    static {
        PurchaseRequestProto instance = new PurchaseRequestProto();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(PurchaseRequestProto.class, instance);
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
                    "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0001",
                    new Object[] {"bitField", "event"});
            case NEW_MUTABLE_INSTANCE -> new PurchaseRequestProto();
            case NEW_BUILDER -> new PurchaseRequestProtoBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(PurchaseRequestProto.class);
            default -> null;
        };
    }
}
