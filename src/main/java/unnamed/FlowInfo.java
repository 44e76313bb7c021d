/*
 * What a purchase flow step tells: its type (stored minus one, bit 0x2), a name (bit 0x4) and
 * details (bit 0x8), as PurchaseFlowLogHelper sets them. No file shows its wire numbers, so its
 * fields are numbered in the order the helper names them (type 1, name 2, details 3).
 */
package unnamed;

public final class FlowInfo extends GeneratedMessageLite {
    public static final FlowInfo DEFAULT_INSTANCE;
    public int bitField;
    public int type;
    public String name = "";
    public String details = "";
    private byte memoizedIsInitialized = (byte) 2;

    private FlowInfo() {
    }

    static {
        FlowInfo instance = new FlowInfo();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(FlowInfo.class, instance);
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
                    "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1004\u0001\u0002\u1008\u0002\u0003\u1008\u0003",
                    new Object[] {"bitField", "type", "name", "details"});
            case NEW_MUTABLE_INSTANCE -> new FlowInfo();
            case NEW_BUILDER -> new FlowInfoBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(FlowInfo.class);
            default -> null;
        };
    }
}
